/*
 * Forwards account and card cache observation, and the cache clear, to the main-products cache
 * API, which is looked up again on each call.
 */
package app.bridge3;

import kotlinx.coroutines.flow.Flow;

import app.data.DelegatingAdapter;
import ru.telvoro.accountdetailsv2.CacheActions;

public final class AccountDetailsCacheActions implements CacheActions {
    @Override
    public final Flow observeAccountCache(long id) {
        // getClass() forces a NullPointerException here if accountCacheProvider is unset, before
        // the cache API is touched. The other two methods check the same way.
        ServiceLocator2.accountCacheProvider.getClass();
        return DelegatingAdapter.mainProductsCacheApi().observeAccount(id);
    }

    @Override
    public final void clearCache() {
        ServiceLocator2.accountCacheProvider.getClass();
        DelegatingAdapter.mainProductsCacheApi().clear();
    }

    @Override
    public final Flow observeCardCache(long id) {
        ServiceLocator2.accountCacheProvider.getClass();
        return DelegatingAdapter.mainProductsCacheApi().observeCard(id);
    }
}
