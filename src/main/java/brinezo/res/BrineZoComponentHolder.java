/*
 * Holds, through a single shared INSTANCE, the IxveRenComponent that requireComponent() returns.
 * It reads that component through a LazyValue created from DependencyFactory(28), using the
 * property metadata in delegates.
 */
package brinezo.res;

import belbevik.DependencyFactory;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.info.Utils2;

import ru.telvoro.ixveren.di.IxveRenComponent;

import app.common4.RuntimeUtils;

public final class BrineZoComponentHolder {
    public static final BrineZoComponentHolder INSTANCE = new BrineZoComponentHolder();

    public static ModuleDependenciesProvider component;
    public static final LazyValue ixveRenComponent$delegate = RuntimeUtils.createProvider(new DependencyFactory(28));
    /**
     * Property metadata handed to the delegate on each read. delegates[0] must describe
     * ixveRenComponent.
     */
    public static final KProperty[] delegates = {Utils2.mutableProperty(BrineZoComponentHolder.class, "ixveRenComponent", "getIxveRenComponent()Lru/telvoro/ixveren/di/IxveRenComponent;", 0)};

    public final IxveRenComponent requireComponent() {
        // getValue receives the holder and delegates[0] as the property being read.
        IxveRenComponent value = (IxveRenComponent) ixveRenComponent$delegate.getValue((Object) this, delegates[0]);
        // A null result fails at once with IllegalArgumentException instead of reaching callers.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
