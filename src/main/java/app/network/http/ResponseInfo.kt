/*
 * Holds a response's status code, text body and headers; headers default to an empty map.
 */
package app.network.http

data class ResponseInfo(
    val code: Int,
    val body: TextBody,
    val headers: Map<String, String> = emptyMap()
)
