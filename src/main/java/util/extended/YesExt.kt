/*
 * Declares YesExt, a singleton object built on NullExt with a null argument.
 */
package util.extended

object YesExt : NullExt(null)
