/*
 * Holds an array of response codes named for logout and the default token key name.
 */
package constants

interface ConstantsCommon {

    companion object {
        val logoutCodeArray = intArrayOf(1401)
        const val token = "token"
    }

}
