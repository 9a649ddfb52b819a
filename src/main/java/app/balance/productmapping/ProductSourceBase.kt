/*
 * Drives a single product source: it waits for a settled cached state, decides from the filtered
 * settings whether a fresh load is needed, and hands the chosen products to buildProducts.
 * Subclasses supply the filter, loader, flow, match test and builder, and loadProducts calls them
 * in that order.
 */
package app.balance.productmapping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal abstract class ProductSourceBase<T : Any> {
    suspend fun loadProducts(
        scope: CoroutineScope,
        settings: List<BalanceSettingsEntity>,
    ): List<ProductWithSettings>? {
        // Started only when a setting shown in the balance has no matching cached product
        val loading = scope.async(start = CoroutineStart.LAZY) { getLoader().invoke() }
        // Suspends until the flow emits a state that is not loading.
        val lce = getFlow().first { !it.isLoading() }
        val filtered = filterByType(settings)
        if (filtered.isEmpty()) {
            loading.cancel()
            return emptyList()
        }
        // The lazy delegate means matchesProduct runs only for settings shown in the balance, so
        // hidden ones never force a load.
        val needsLoading = filtered.any { setting ->
            val missing by lazy {
                val cached = lce.data()
                cached == null || !matchesProduct(setting, cached)
            }
            setting.inBalance && missing
        }
        if (needsLoading) {
            loading.start()
        } else {
            loading.cancel()
        }
        // A cancelled loader falls back to the cached state
        val products = if (!loading.isActive && (!loading.isCompleted || loading.isCancelled)) {
            lce.data()
        } else {
            loading.await()
        }
        return buildProducts(filtered, products)
    }

    abstract fun filterByType(
        settings: List<BalanceSettingsEntity>,
    ): ArrayList<BalanceSettingsEntity>

    abstract fun getLoader(): suspend () -> T?

    abstract fun getFlow(): Flow<SimpleLce<T>>

    abstract fun matchesProduct(
        settings: BalanceSettingsEntity,
        products: T,
    ): Boolean

    abstract fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: T?,
    ): List<ProductWithSettings>?
}
