/*
 * Keeps the me2me feature component in a shared LazyValue delegate that the getter reads and the
 * setter writes, each passing $$delegatedProperties[0]. A second delegate and property entry exist
 * for checksComponent, built with the default provider; the accessors here use only index 0.
 */
package app.me2me.ui;

import app.bridge3.ModuleDependenciesAdapter;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent;

public final class Me2MeComponentHolder {
    public static final Me2MeComponentHolder INSTANCE = new Me2MeComponentHolder();
    public static final LazyValue checksComponent$delegate;
    public static final LazyValue me2MeComponent$delegate;
    public static ModuleDependenciesAdapter me2MeComponentHolder;
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(Me2MeComponentHolder.class, "me2MeComponent", "getMe2MeComponent()Lru/telvoro/me2me/di/me2me/Me2MeFeatureComponent;", 0), Utils2.mutableProperty(Me2MeComponentHolder.class, "checksComponent", "getChecksComponent()Lru/telvoro/me2me/di/checks/ChecksComponent;", 0)};

    public final Me2MeFeatureComponent getMe2MeComponent() {
        // Turns any null from the delegate into an IllegalArgumentException, so the return is
        // never null.
        Me2MeFeatureComponent value = (Me2MeFeatureComponent) me2MeComponent$delegate.getValue(this, $$delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setMe2MeComponent(Me2MeFeatureComponent component) {
        me2MeComponent$delegate.setValue(this, $$delegatedProperties[0], component);
    }

    static {
        // Array index 0 pairs with me2MeComponent$delegate and index 1 with
        // checksComponent$delegate; the two must stay in step.
        me2MeComponent$delegate = RuntimeUtils.createProvider(new ComponentProvider(12));
        checksComponent$delegate = RuntimeUtils.createDefaultProvider();
    }
}
