/*
 * Declares Otherwise as a singleton BooleanExt typed with Nothing.
 */
package util.extended

object Otherwise :
    BooleanExt<Nothing>()
