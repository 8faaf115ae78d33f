/*
 * Parameter annotation kept at runtime, carrying one required string name.
 */
package http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val value: String)
