/*
 * Keeps one shared CyleViaComponent behind a LazyValue delegate built from DependencyProvider(6).
 * The getter and the setter both go through that same delegate, using the single KProperty held in
 * propertyDelegates.
 */
package app.cylevia.api;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.info.Utils2;

import app.jalnorix.DependencyProvider;

import ru.telvoro.cylevia.di.CyleViaComponent;

import app.common4.RuntimeUtils;

public final class CyleViaHolder {

    public static final CyleViaHolder INSTANCE = new CyleViaHolder();
    public static final LazyValue cyleViaComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(6));
    public static ModuleDependenciesProvider dependencies;
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(CyleViaHolder.class, "cyleViaComponent", "getCyleViaComponent()Lru/telvoro/cylevia/di/CyleViaComponent;", 0)};

    /**
     * Throws IllegalArgumentException when the delegate yields null, so callers never receive
     * null.
     */
    public final CyleViaComponent getCyleViaComponent2() {
        KProperty kProperty = propertyDelegates[0];
        Object obj = cyleViaComponentLazy.getValue(this, kProperty);
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (CyleViaComponent) obj;
    }

    public final void setCyleViaComponent2(CyleViaComponent component) {
        cyleViaComponentLazy.setValue(this, propertyDelegates[0], component);
    }
}
