/*
 * The HTTP request methods the client tells apart: GET and POST.
 */
package http

enum class HttpMethod {
    GET, POST
}
