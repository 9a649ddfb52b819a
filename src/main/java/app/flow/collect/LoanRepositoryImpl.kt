/*
 * Keeps a cached list of loans loaded through productsActions.fetchProducts, and loads it on
 * creation. fetchLoan flips one loan's favorite flag: it finds the loan by id, sends the new state
 * to favoritesProductsActions, then stores a list in which only that loan is replaced.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.repo.LoanRepository

internal class LoanRepositoryImpl(
    coroutineScope: CoroutineScope,
    sessionMemory: SessionMemory,
    private val favoritesProductsActions: FavoritesProductsActions,
    private val productsActions: ProductsActions
) : LoanRepository, CardCacheBase<List<Loan>>(
    sessionMemory,
    coroutineScope,
    refreshOnCreate = true
) {
    override suspend fun fetchProducts(): Result<List<Loan>> = productsActions.fetchProducts()

    override suspend fun fetchLoan(loanNumber: String): Boolean {
        // An unknown loanNumber returns false before any remote call, so false means either "not
        // found" or "now not favorite".
        val loan = getLoadedData().firstOrNull { it.id == loanNumber } ?: return false
        val newFavState = !loan.favorite
        // The remote update runs before the cache is rewritten, so if it throws, setProducts is
        // never reached.
        favoritesProductsActions.updateFavoriteStatus(loanNumber, newFavState)
        val updatedLoan = loan.copy(favorite = newFavState)
        // The map keeps the list order and leaves every other loan unchanged.
        setProducts(getLoadedData().map {
            if (it.id == loanNumber) updatedLoan else it
        })
        return newFavState
    }
}
