/*
 * Holds the products dependency component behind one shared lazy value and hands it out through
 * getProductsComponent, which rejects a null result.
 */
package app.products;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import ru.telvoro.products.di.ProductsComponent;

import accruals.ComponentFactory2;

import app.bridge3.ModuleDependencyFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class ProductsComponentHolder {
    /**
     * The property descriptor is passed to the lazy value on every read, and index 0 is its only
     * entry.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(ProductsComponentHolder.class, "productsComponent", "getProductsComponent()Lru/telvoro/products/di/ProductsComponent;", 0)};
    public static final ProductsComponentHolder instance = new ProductsComponentHolder();
    public static final LazyValue productsComponentLazy = RuntimeUtils.createProvider(new ComponentFactory2(27));
    public static ModuleDependenciesProvider dependencies;

    public final ProductsComponent getProductsComponent() {
        ProductsComponent component = (ProductsComponent) productsComponentLazy.getValue(this, $$delegatedProperties[0]);
        // A null component throws IllegalArgumentException instead of reaching the caller.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
