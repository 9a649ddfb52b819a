/*
 * Implements BeltaTixRepository by delegating fetchProducts to RestApi.getSavingsProductsV2 and
 * returning that result typed as Any.
 */
package savings.data.repo

import ru.telvoro.velvitia.data.network.api.RestApi
import ru.telvoro.velvitia.domain.repo.BeltaTixRepository

internal class SavingsProductsRepositoryImpl(
    private val api: RestApi
) : BeltaTixRepository {

    override suspend fun fetchProducts(): Any = api.getSavingsProductsV2()
}
