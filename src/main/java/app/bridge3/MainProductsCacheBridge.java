/*
 * Exposes the main-products cache to MainProductsCacheActions callers by passing each call to the
 * API that DelegatingAdapter.mainProductsCacheApi() returns. That API is looked up again on every
 * call and never kept in a field, and the class holds no state of its own. Fetch methods return
 * the delegate's result unchanged and observe methods return its flows. Clear methods return
 * Unit.INSTANCE. Paging methods wrap the delegate's StateFlow and a mapper in a new
 * androidx.paging.m3_2.
 */
package app.bridge3;

import allproducts.FavoriteToggleAction;
import app.data.DelegatingAdapter;
import app.mainproducts.MainProductsPrefetchTask;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import ru.telvoro.mainv2.MainProductsCacheActions;

/**
 * Every method here forwards to DelegatingAdapter.mainProductsCacheApi().
 * ServiceLocator2.mainProducts.getClass() runs first in each one, so a null registry field throws
 * NullPointerException before the cache API is reached. Keep that call ahead of the delegation in
 * any method you add.
 */
public final class MainProductsCacheBridge implements MainProductsCacheActions {
    /**
     * The FavoriteToggleAction goes to the delegate untouched as the last argument, and the
     * delegate's result is returned as is. The id, search, page, tag and query fetches below
     * follow this same shape.
     */
    @Override public Object fetchOffers(FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchOffers(ca); }
    @Override public Flow observeOffers() { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().observeOffers(); }
    /**
     * In every paging method the mapper is built before the ServiceLocator2 check, and then the
     * StateFlow and mapper go into a new m3_2 with a fixed code. Each of the seven methods uses a
     * different code: loans 23, offers 24, deposits 25, favorites 26, products 27, cards 28 and
     * RenreRa 29. A fresh mapper and wrapper are made on every call, so a caller holding an older
     * wrapper keeps its older mapper.
     */
    @Override public androidx.paging.m3_2 pagingDeposits() { MappingFunctions mapper = new MappingFunctions(3); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingDeposits(); return new androidx.paging.m3_2(25, flow, mapper); }
    @Override public Object fetchSafeBox(long id, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchSafeBox(id, ca); }
    @Override public androidx.paging.m3_2 pagingRenreRa() { RenreRaPagingMapper mapper = new RenreRaPagingMapper(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingRenreRa(); return new androidx.paging.m3_2(29, flow, mapper); }
    @Override public Object fetchCard(long id, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchCard(id, ca); }
    @Override public Object fetchFavorites(FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchFavorites(ca); }
    /**
     * The delegate is called only for its effect. Returning Unit.INSTANCE gives the interface a
     * value whatever the delegate returns, and the other clear methods do the same.
     */
    @Override public Unit clearDeposits() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearDeposits(); return Unit.INSTANCE; }
    @Override public Object saveProducts(List p, boolean replace, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().saveProducts(p, replace, ca); }
    @Override public Object fetchLoan(long id, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchLoan(id, ca); }
    @Override public Object fetchBySearch(String q, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchBySearch(q, ca); }
    /**
     * saveCards is the only method that inspects the delegate's result. If the result is the
     * coroutine suspension marker from IntrinsicsKt, it is passed back so the caller suspends. Any
     * completed value is replaced by Unit.INSTANCE, so a delegate that finishes at once and
     * returns a list still yields Unit here.
     */
    @Override public Object saveCards(MainProductsPrefetchTask p) { ServiceLocator2.mainProducts.getClass(); Object r = DelegatingAdapter.mainProductsCacheApi().saveCards(p); return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : Unit.INSTANCE; }
    /**
     * The names differ across the call: fetchByCategory calls the delegate's
     * fetchByCategoryCached, so renaming either side has to keep this pairing.
     */
    @Override public Object fetchByCategory(String catId, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchByCategoryCached(catId, ca); }
    @Override public Flow observeFavorites() { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().observeFavorites(); }
    @Override public androidx.paging.m3_2 pagingProducts() { DatabaseModuleFacade7 mapper = new DatabaseModuleFacade7(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingProducts(); return new androidx.paging.m3_2(27, flow, mapper); }
    /**
     * The void methods refreshCache, clearSafeBox, invalidatePagingCache and onCacheCleared return
     * nothing, unlike the clear methods that return Unit. The two kinds therefore cannot be
     * swapped without changing the interface.
     */
    @Override public void refreshCache() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().refreshCache(); }
    @Override public void clearSafeBox() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearSafeBox(); }
    @Override public void invalidatePagingCache() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().invalidatePagingCache(); }
    /**
     * clearCards maps to the delegate's clearCachedCards, not to a method named clearCards.
     */
    @Override public Unit clearCards() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearCachedCards(); return Unit.INSTANCE; }
    @Override public Flow observeProducts() { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().observeProducts(); }
    @Override public Unit clearLoans() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearLoans(); return Unit.INSTANCE; }
    @Override public androidx.paging.m3_2 pagingLoans() { DependenciesImpl2 mapper = new DependenciesImpl2(8); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingLoans(); return new androidx.paging.m3_2(23, flow, mapper); }
    @Override public Object fetchOffer(long id, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchOffer(id, ca); }
    @Override public Unit clearOffers() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearOffers(); return Unit.INSTANCE; }
    @Override public Unit clearInsurance() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearInsurance(); return Unit.INSTANCE; }
    @Override public Unit clearAll() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearAll(); return Unit.INSTANCE; }
    @Override public androidx.paging.m3_2 pagingFavorites() { SafeBoxMapper mapper = new SafeBoxMapper(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingFavorites(); return new androidx.paging.m3_2(26, flow, mapper); }
    @Override public void onCacheCleared() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().onCacheCleared(); }
    @Override public androidx.paging.m3_2 pagingCards() { MainProductsEntityMapper mapper = new MainProductsEntityMapper(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingCards(); return new androidx.paging.m3_2(28, flow, mapper); }
    @Override public androidx.paging.m3_2 pagingOffers() { OptionMapper mapper = new OptionMapper(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().pagingOffers(); return new androidx.paging.m3_2(24, flow, mapper); }
    /**
     * observeStatus is not paged. It wraps the StateFlow and a StubEntityMapper in a new
     * MappedFlow with 0 as the third argument, and this is rebuilt on each call.
     */
    @Override public MappedFlow observeStatus() { StubEntityMapper mapper = new StubEntityMapper(); ServiceLocator2.mainProducts.getClass(); StateFlow flow = DelegatingAdapter.mainProductsCacheApi().observeStatus(); return new MappedFlow(flow, mapper, 0); }
    @Override public Object fetchByQuery(String q, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchByQuery(q, ca); }
    /**
     * The delegate's StateFlow is returned directly with no mapper, so callers see the delegate's
     * own values.
     */
    @Override public StateFlow observeRefresh() { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().observeRefresh(); }
    @Override public Object fetchByPage(int p, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchByPage(p, ca); }
    @Override public Object fetchByTag(String tag, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchByTag(tag, ca); }
    @Override public Object fetchDeposit(long id, FavoriteToggleAction ca) { ServiceLocator2.mainProducts.getClass(); return DelegatingAdapter.mainProductsCacheApi().fetchDeposit(id, ca); }
    @Override public Unit clearFavorites() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearFavorites(); return Unit.INSTANCE; }
    @Override public Unit clearProducts() { ServiceLocator2.mainProducts.getClass(); DelegatingAdapter.mainProductsCacheApi().clearProducts(); return Unit.INSTANCE; }
}
