/*
 * Lets interceptors report network I/O errors as an ordinary response instead of an exception.
 */
package ru.telvoro.brivilix3.data.network.interceptor

import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Runs [block] and turns an [IOException] into a 503 response for [request].
 */
fun safeCall(
    request: Request,
    block: () -> Response
): Response {
    return try {
        block()
    } catch (e: IOException) {
        Timber.e(e.message)
        // The synthetic reply uses code 503, an empty message and the exception text as an untyped
        // body; non-I/O exceptions still propagate.
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(503)
            .message("")
            .body("{$e}".toResponseBody(null))
            .build()
    }
}
