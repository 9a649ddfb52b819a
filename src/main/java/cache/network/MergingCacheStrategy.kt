/*
 * Decides which response to keep when a network reply arrives for a cached entry. A 304 with a
 * cached copy yields a response with the network status, timing and delegate, combined headers and
 * no body. Any other case returns the network response unchanged.
 */
package cache.network

import app.view.helpers.AmountFormatter
import app.view.helpers.CacheOnlyResult
import app.view.helpers.CacheResult
import app.view.helpers.ContentConfig
import coil3.network.CacheStrategy

private const val HTTP_NOT_MODIFIED = 304

internal class MergingCacheStrategy : CacheStrategy {

    override fun a(cacheResponse: AmountFormatter?, networkResponse: AmountFormatter): CacheResult {
        // Both conditions are needed: a 304 with no cached copy has nothing to merge, so it falls
        // through and the bare 304 is returned.
        if (networkResponse.code == HTTP_NOT_MODIFIED && cacheResponse != null) {
            return CacheResult(
                AmountFormatter(
                    networkResponse.code,
                    networkResponse.requestMillis,
                    networkResponse.responseMillis,
                    mergeHeaders(cacheResponse.headers, networkResponse.headers),
                    null,
                    networkResponse.delegate,
                )
            )
        } else {
            return CacheResult(networkResponse)
        }
    }

    override fun b(cacheResponse: AmountFormatter?): CacheOnlyResult {
        return CacheOnlyResult(cacheResponse)
    }

    // Network headers replace cached ones under their lowercased names.
    private fun mergeHeaders(cache: ContentConfig, network: ContentConfig): ContentConfig {
        // Copies each cached header list into an insertion-ordered map, so network entries can
        // overwrite them without changing the cached ContentConfig; e.g. cache {etag:[a], age:[5]}
        // plus network {ETag:[b]} gives {etag:[b], age:[5]}.
        val result = cache.values.mapValuesTo(LinkedHashMap<String, MutableList<String>>()) { it.value.toMutableList() }
        for ((name, value) in network.values) {
            val key = name.lowercase()
            result[key] = value.toMutableList()
        }
        return ContentConfig(result.toMap())
    }
}
