/*
 * Supplies a SearchComponent on each getSearchComponent call by asking a static delegate, passing
 * this object and the single property reference in delegatedProperties. Static fields initialize
 * top to bottom, so the delegate is the last field set.
 */
package app.search;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import kotlin.reflect.KProperty;

import app.di.factory2.ComponentFactory3;

import ru.telvoro.search.di.SearchComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class SearchComponentHolder {

    public static ModuleDependenciesProvider dependencies;

    public static final KProperty[] delegatedProperties = {Utils2.propertyReference(SearchComponentHolder.class, "searchComponent",
            "getSearchComponent()Lru/telvoro/search/di/SearchComponent;", 0)};

    public static final SearchComponentHolder INSTANCE = new SearchComponentHolder();

    /**
     * It is built through RuntimeUtils.lazyValue, while the other two holders use createProvider,
     * and it passes 29 as the factory argument.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.lazyValue(new ComponentFactory3(29));

    public final SearchComponent getSearchComponent() {
        KProperty property = delegatedProperties[0];
        SearchComponent value = (SearchComponent) componentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
