/*
 * Function annotation kept at runtime, with a flag defaulting to true.
 */
package http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CACHE(val value: Boolean = true)
