/*
 * Singleton that hands out a lazily created component. The delegate is built from
 * `DependencyFactory(8)` through `RuntimeUtils.createProvider`. The getter reads it together with
 * the property metadata and throws if it yields null. The separate static `component` field is not
 * read here.
 */
package app.teltalia.resources;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesFactory2;

import kotlin.reflect.KProperty;

import ru.telvoro.norlafen.di.NorlaFenComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import belbevik.DependencyFactory;

public final class NorlaFenHolder {

    /**
     * Property metadata passed to the delegate; it is declared before `INSTANCE`, so it is already
     * set when the singleton is constructed.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(NorlaFenHolder.class, "norlaFenComponent", "getNorlaFenComponent()Lru/telvoro/norlafen/di/NorlaFenComponent;", 0)};
    public static final NorlaFenHolder INSTANCE = new NorlaFenHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(8));
    public static ModuleDependenciesFactory2 component;

    public final NorlaFenComponent getNorlaFenComponent() {
        // The delegate receives this holder and the property descriptor, so the lookup depends on
        // the metadata array above.
        NorlaFenComponent value = (NorlaFenComponent) componentDelegate.getValue(this, delegatedProperties[0]);
        if (value != null) {
            return value;
        }
        // A null from the delegate becomes an `IllegalArgumentException` rather than a null
        // return, so callers never get null.
        throw new IllegalArgumentException("Required value was null.");
    }
}
