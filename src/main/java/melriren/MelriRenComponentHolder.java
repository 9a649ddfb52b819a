/*
 * Hands out a MelriRenComponent through the static delegate componentDelegate. The getter passes
 * INSTANCE and the single KProperty to componentDelegate.getValue, casts the result and throws
 * IllegalArgumentException on null. It has the same shape as the authentication holder, differing
 * in the factory argument and in the component field's type.
 */
package melriren;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.melriren.di.MelriRenComponent;

public final class MelriRenComponentHolder {
    public static ServiceModuleFactory component;
    /**
     * The name and signature string mirror getMelriRenComponent, so change them together
     * with the getter.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(MelriRenComponentHolder.class, "melriRenComponent", "getMelriRenComponent()Lru/telvoro/melriren/di/MelriRenComponent;", 0)};
    public static final MelriRenComponentHolder INSTANCE = new MelriRenComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(21));

    public final MelriRenComponent getMelriRenComponent() {
        // The cast throws ClassCastException if the delegate yields any other type. Index 0 is the
        // array's only entry.
        MelriRenComponent value = (MelriRenComponent) componentDelegate.getValue(this, delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
