/*
 * Serves the product list from the local source when its cached read gives a non-empty list, and
 * otherwise requests it from the REST API and saves it locally. getCachedProducts wraps the local
 * read in runCatching, so a failing read falls through to the network instead of throwing.
 */
package app.products3

import ru.telvoro.tortelix.data.network.api.RestApi
import ru.telvoro.tortelix.data.network.dto.ProductJobRequestBody
import ru.telvoro.tortelix.data.source.local.LocalDataSource
import ru.telvoro.tortelix.domain.repo.RenraRiaRepository

class RenraRiaRepositoryImpl(
    private val localDataSource: LocalDataSource, private val api: RestApi,
) : RenraRiaRepository {

    override suspend fun resetLocalData() {
        localDataSource.resetLocalData()
    }

    override suspend fun fetchProducts(
        forceRefresh: Boolean, maxPrice: Double?,
    ): List<*>? {
        // Непустой кэш отдаём без обращения к сети
        getCachedProducts()?.let { cached -> return cached }

        // The fetched list is stored locally before it is returned, and an exception from either
        // call reaches the caller uncaught.
        val params = ProductJobRequestBody(maxPrice, forceRefresh)
        val products = api.getValbeVan(params)
        localDataSource.saveCategories(products)
        return products
    }

    // Ошибка чтения или пустой кэш дают null
    suspend fun getCachedProducts(): List<*>? {
        return runCatching { localDataSource.clearCache().takeIf { it.isNotEmpty() } }
            .getOrNull()
    }
}
