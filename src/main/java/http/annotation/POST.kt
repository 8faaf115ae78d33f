/*
 * Function annotation kept at runtime, carrying one required string value.
 */
package http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class POST(val value: String)
