/*
 * Caches broker accounts on top of CardCacheBase. fetchProducts loads the accounts and records in
 * preferences whether biometrics are enabled. fetchBroker flips one account's favorite flag
 * through FavoritesProductsActions and also in the cached list, which it passes back to
 * setProducts.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.mainproductscache.BrokerActions
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.domain.entity.BrokerAccountEntity
import ru.telvoro.mainproductscache.domain.repo.BrokerRepository

internal class BrokerRepositoryImpl(sessionMemory: SessionMemory, private val brokerActions: BrokerActions, private val favoritesProductsActions: FavoritesProductsActions, private val corePreferences: CorePreferences, coroutineScope: CoroutineScope):CardCacheBase<List<BrokerAccountEntity>>(sessionMemory, coroutineScope, true), BrokerRepository {
    override suspend fun fetchProducts():List<BrokerAccountEntity> {
        val accounts = this.brokerActions.fetchBrokerAccounts()
        // Biometrics are enabled only when at least one account is returned, and an empty list
        // disables them.
        this.corePreferences.setBiometricEnabled(accounts.isNotEmpty())
        return accounts
    }

    // Toggles the favorite flag of the account with the given iic and returns the new value
    override suspend fun fetchBroker(iic:String):Boolean {
        val accounts = this.getLoadedData()
        val iterator = accounts.iterator()
        // A linear scan for the first account whose iic matches. The index ends at that position,
        // or at -1 when no account matches.
        var index = 0
        while(true) {
            if(!iterator.hasNext()) {
                index = -1
                break
            }
            if(iterator.next().iic == iic) {
                break
            }
            index += 1
        }
        val account = accounts.get(index)
        val newFavorite = account.favorite.not()
        this.favoritesProductsActions.setFavoriteFlag(iic, newFavorite)
        // The cached list is copied and one entry is replaced with an updated copy, so the list
        // returned by getLoadedData is left as it was.
        val mutableAccounts = accounts.toMutableList()
        mutableAccounts.set(index, account.copy(favorite = newFavorite))
        this.setProducts(mutableAccounts.toList())
        return newFavorite
    }
}
