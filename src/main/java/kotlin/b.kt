/*
 * Returns a fixed KotlinVersion of 1.5.31 from a JVM-static accessor.
 */
package kotlin

internal object b {
    @JvmStatic
    fun a(): KotlinVersion = KotlinVersion(1, 5, 31)
}
