/*
 * Keeps one NormeLixForTheCardComponent behind a Kotlin-style delegated property on a singleton.
 * The static block builds the single KProperty reference first, then the instance, then the lazy
 * holder. Both accessors pass that reference to the holder's getValue or setValue, and reads fail
 * rather than return null.
 */
package app.normelix.resources;

import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import kotlin.reflect.KProperty;

import app.component2.LazyValue;

import app.jalnorix.DependencyProvider;

import ru.telvoro.selfbindingforthecard.di.NormeLixForTheCardComponent;

import app.common4.RuntimeUtils;

public final class NormeLixComponentHolder {
    public static final NormeLixComponentHolder INSTANCE;

    public static final KProperty[] properties;
    public static final LazyValue componentLazy;

    public static LoanModuleFactory component;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // The property reference has to exist before either accessor runs, because both of them
        // index properties[0].
        kPropertyArr[0] = Utils2.mutableProperty(NormeLixComponentHolder.class, "normeLixForTheCardComponent", "getNormeLixForTheCardComponent()Lru/telvoro/selfbindingforthecard/di/NormeLixForTheCardComponent;", 0);
        properties = kPropertyArr;
        INSTANCE = new NormeLixComponentHolder();
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(2));
    }

    public final NormeLixForTheCardComponent getNormeLixForTheCardComponent() {
        KProperty kProperty = properties[0];
        NormeLixForTheCardComponent normeLixForTheCardComponent = (NormeLixForTheCardComponent) componentLazy.getValue(this, kProperty);
        // Any null the holder yields becomes an IllegalArgumentException, so callers never receive
        // null from this getter.
        if (normeLixForTheCardComponent != null) {
            return normeLixForTheCardComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setNormeLixForTheCardComponent(NormeLixForTheCardComponent normeLixForTheCardComponent) {
        componentLazy.setValue(this, properties[0], normeLixForTheCardComponent);
    }
}
