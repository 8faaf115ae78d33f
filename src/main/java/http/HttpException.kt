/*
 * Open Throwable subclass that carries an integer code and an error message string.
 */
package http

open class HttpException(val code: Int, val error: String) : Throwable()
