/*
 * Immutable user record with an optional id and phone. first_login defaults to false.
 */
package entity

data class User(
        val id: Int? = null,
        val phone: String? = null,
        val first_login: Boolean = false
)
