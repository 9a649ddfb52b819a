/*
 * Keeps one product list in a state flow of SimpleLce values and loads it through the subclass's
 * fetchProducts. loadProducts lets only one load run at a time, using a mutex and a flag, and
 * publishes either the fetched value or the wrapped exception. ensureLoaded and refreshAsync start
 * non-forced loads in the given scope, while setProducts replaces the value directly.
 */
package app.flow.collect

import errors.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import session.SessionMemory
import state.store.StateFlowStoreDelegate
import java.util.concurrent.atomic.AtomicBoolean

abstract class CardCacheBase(
    sessionMemory: SessionMemory,
    private val coroutineScope: CoroutineScope,
    private val autoRefresh: Boolean,
) {

    private val context =
        yp.m0_2.a + CoroutineErrorHandler { t -> }


  val products: MutableStateFlow<SimpleLce<Any?>> by StateFlowStoreDelegate(sessionMemory, ResultHolder<Any?>(Result.success(null)))

    val data: Any?
        get() = products.value.value()

    abstract suspend fun fetchProducts(): Any


    suspend fun setProducts(value: Any) {
       products.emit(ResultHolder(Result.success(value)))
    }

    private val loading = AtomicBoolean(false)

    private val mutex = Mutex()



    suspend fun loadProducts(forceRequest: Boolean) {
        // The flag is checked and set under the lock, so concurrent calls leave early.
         mutex.withLock {
            if (loading.get()) return
             // Proceeds when forced or when the flow holds no data; with forceRequest false and
             // data already present, the call returns without fetching.
             if (!(forceRequest || !products.value.isData())) return
             loading.set(true)

             }
        try {
            // An error is first replaced by the flow's starting value before the new fetch.
            if (products.value.isError()) {
                products.emit(
                    ResultHolder(Result.success(null))
                )
            }

            products.emit(
                ResultHolder(Result.success(fetchProducts()))
            )
        } catch (e: Exception) {
            products.tryEmit(
                ResultHolder(
                    Result.failure(SimpleLceException(null, e))
                )
            )
        } finally {
            // Cleared even after a failure, so later calls can load again.
            loading.set(false)
        }
    }

    fun ensureLoaded(): MutableStateFlow<SimpleLce<Any?>> {
        // Starts a non-forced load only while loading and with autoRefresh on; the flow is
        // returned either way.
        if (products.value.isLoading() && autoRefresh) {
            coroutineScope.launch(context) {
                loadProducts(false)
            }
        }
        return products
    }

    fun refreshAsync() {
        coroutineScope.launch(context) {
            loadProducts(false)
        }
    }

    open fun refresh() {
        refreshAsync()
    }
}
