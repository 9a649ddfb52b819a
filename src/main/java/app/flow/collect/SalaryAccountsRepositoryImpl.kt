/*
 * Caches the salary Account list from productsActions.loadProducts, and does not load on creation.
 * fetchSalaryAccount flips one account's favorite flag in a copied list, sends the new state
 * through favoritesProductsActions, and then stores the list with setProducts.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.repo.SalaryAccountsRepository

internal class SalaryAccountsRepositoryImpl(
    coroutineScope: CoroutineScope,
    sessionMemory: SessionMemory,
    private val favoritesProductsActions: FavoritesProductsActions,
    private val productsActions: ProductsActions
) : SalaryAccountsRepository, CardCacheBase<List<Account>>(
    sessionMemory,
    coroutineScope,
    refreshOnCreate = false
) {

    override suspend fun fetchProducts(): Result<List<Account>> = productsActions.loadProducts()

    override suspend fun fetchSalaryAccount(accountId: Long): Boolean {
        val products = getLoadedData()
        // first throws NoSuchElementException when no account has accountId.
        val account = products.first { it.id == accountId }
        // indexOf gives the position of that same account, because any earlier equal element would
        // have the same id and would have been matched first.
        val favoriteIndex = products.indexOf(account)
        val newFavState = account.favorite.not()

        // A null rates value becomes an empty list in the stored copy.
        val updatedAccount = account.copy(favorite = newFavState, rates = account.rates ?: emptyList())
        val newList = products.toMutableList()
        newList[favoriteIndex] = updatedAccount

        // The list is built before the remote call, but it is stored only after updateFavoriteById
        // returns.
        favoritesProductsActions.updateFavoriteById(accountId, newFavState)
        setProducts(newList)

        return newFavState
    }
}
