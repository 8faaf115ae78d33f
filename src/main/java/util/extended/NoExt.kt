/*
 * Declares NoExt as a singleton object extending NullExt with no members.
 */
package util.extended

object NoExt : NullExt()
