/*
 * Implements the storefront API by sending product loading to the repository and category
 * selection to the router, with both fetched through lambdas on every call.
 */
package renraria

import ru.telvoro.tortelix.RenraRiaApi
import ru.telvoro.tortelix.domain.repo.RenraRiaRepository
import ru.telvoro.tortelix.presentation.navigation.Router

internal class StorefrontApiImpl(
    private val router: () -> Router,
    private val repository: () -> RenraRiaRepository,
) : RenraRiaApi {

    override suspend fun loadProducts() {
        repository.invoke().loadProducts()
    }

    override fun selectCategory(categoryId: String) {
        router.invoke().navigate(categoryId)
    }
}
