/*
 * Starts a cached network request for a key. It derives a cache key and its hash, builds the
 * proposition-form-open request from the key, and wraps it with a fresh cache entry. It then
 * chains two fetch consumers and an error handler, all tied to the same hash, subscribes an
 * observer and registers that observer under the hash.
 */
package fetch.cache

import app.di.factory2.ItemConsumer
import callbacks.SectionConfigCallback
import listconfig.TenthSectionConfig
import ru.telvoro.rmobile.network.fetchers.PropositionFormOpenFetcher
import ru.telvoro.rmobile.pojo.CacheValue
import ru.telvoro.rmobile.pojo.obj.BaseResponse
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache
import io.reactivex.Single

abstract class CachedRequest(
    private val scheduler: TenthSectionConfig,
    rxSubscriber: ItemConsumer
) : FetchCacheBase(rxSubscriber) {

    final override fun load(key: Any?) {
        val cacheKey = cacheKey(key)
        // The hash links this subscription's consumers, error handler and disposable, so a later
        // load with an equal cache key shares the slot.
        val hash = cacheKey.hashCode()

        // The request is built for the proposition form fetcher, the key being the numeric parameter.
        val fetcher = this as PropositionFormOpenFetcher
        // `load` requires `this` to be that fetcher and `key` to be a digit string; otherwise the
        // cast or toInt throws before anything is subscribed.
        val param = key as String
        val request = fetcher.apiProvider.get()
            .propositionFormOpenEvent(param.toInt())
            .g(kp.f_2.b)

        // Every load starts a new entry in State.NEW with an empty response built from the cache
        // key.
        val cache = ResponseCache(cacheKey, BaseResponse(cacheKey), CacheValue.State.NEW)
        val subscribeObservable = bp.b5_2(request, null, cache)

        val cachedObservable = cp.h_2(subscribeObservable, SectionConfigCallback(scheduler, 12), 0)
        val successObservable = cp.f_2(cachedObservable, FetchConsumer(this, hash, cacheKey, 0), 0)
        val errorObservable = cp.d_2(2, successObservable, errorHandler(hash, cacheKey))
        val callbackObservable: Single = cp.f_2(errorObservable, FetchConsumer(this, hash, cacheKey, 1), 1)

        val observer = wo.h_2(vo.g_2.d, ErrorLogConsumer(key, 0))

        callbackObservable.a(observer)

        // Registered under the same hash used by the consumers above.
        addDisposable(hash, observer)
    }
}
