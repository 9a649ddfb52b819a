/*
 * Pairs an HTTP method with a URL to describe one request.
 */
package app.network.http

data class RequestInfo(
    val method: HttpMethod,
    val url: String,
)
