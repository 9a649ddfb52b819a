/*
 * Drains a network body into a new i_2 buffer, closing the body even if writing throws.
 */
package cache.network

import coil3.network.NetworkResponseBody
import io2.i_2

internal object ResponseBodies {
    suspend fun readBodyAndClose(body: NetworkResponseBody): i_2 {
        return i_2().apply {
            body.use { value ->
                value.writeTo(this)
            }
        }
    }
}
