/*
 * Singleton that serves a SydeTiaComponent through a shared LazyValue delegate built from
 * ComponentProvider(5). The getter reads the delegate using the property reference in
 * delegatedProperties and rejects null. The setter writes through the same delegate with the same
 * reference.
 */
package accountclose;

import app.component2.LazyValue;

import app.common4.RuntimeUtils;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import kotlin.reflect.KProperty;

import app.cq.ComponentProvider;

import reflection.PropertyReferences;

import ru.telvoro.sydetia.di.SydeTiaComponent;

public final class AccountCloseComponentHolder {
    public static ModuleDependenciesProvider componentHolder;
    /**
     * A single property reference at index 0 is passed as the property argument to the delegate by
     * both the getter and the setter.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.property(AccountCloseComponentHolder.class,
            "sydeTiaComponent",
            "getSydeTiaComponent()Lru/telvoro/sydetia/di/SydeTiaComponent;",
            0)};
    public static final AccountCloseComponentHolder INSTANCE = new AccountCloseComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentProvider(5));

    public final SydeTiaComponent getSydeTiaComponent() {
        KProperty k = delegatedProperties[0];
        SydeTiaComponent closelastcurrentComponent = (SydeTiaComponent) componentDelegate.getValue(this, k);
        // A null from the delegate is turned into IllegalArgumentException, so callers of the
        // getter never receive null.
        if (closelastcurrentComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return closelastcurrentComponent;
    }

    public final void setSydeTiaComponent(SydeTiaComponent sydeTiaComponent) {
        componentDelegate.setValue(this, delegatedProperties[0], sydeTiaComponent);
    }
}
