package http.annotation

/**
 * Marks a call that carries the common params and heads.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class COMMON_DATA
