/*
 * Gives a single holder two lazily created delegates, one for the FenviRix component and one for
 * the interception component. Each delegate is built from its own ComponentProvider in the static
 * initializer. getFenviRixComponent reads the first delegate with property entry 0 and turns a
 * null result into an exception.
 */
package fenvirix;

import app.bridge3.ModuleDependenciesSwitch;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.cq.ComponentProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.fenvirix.di.FenviRixComponent;

public final class FenviRixComponentHolder {
    /**
     * Entry 0 keys the component delegate and entry 1 the interception delegate. Entry 0 must stay
     * the index read in getFenviRixComponent.
     */
    public static final /* synthetic */ KProperty[] properties = {Utils2.mutableProperty(FenviRixComponentHolder.class, "fenviRixComponent", "getFenviRixComponent()Lru/telvoro/fenvirix/di/FenviRixComponent;", 0), Utils2.mutableProperty(FenviRixComponentHolder.class, "fenviRixInterceptionComponent", "getFenviRixInterceptionComponent()Lru/telvoro/fenvirix/di/FenviRixInterceptionComponent;", 0)};
    public static final FenviRixComponentHolder INSTANCE = new FenviRixComponentHolder();
    /**
     * Public, static and non-final, so any code can assign it.
     */
    public static ModuleDependenciesSwitch component;
    public static final LazyValue fenviRixComponentDelegate;
    public static final LazyValue fenviRixInterceptionComponentDelegate;

    static {
        // Providers 3 and 4 are distinct, so each delegate yields its own value; swapping them
        // would swap the two components.
        ComponentProvider componentProvider = new ComponentProvider(3);
        fenviRixComponentDelegate = RuntimeUtils.createProvider(componentProvider);
        ComponentProvider componentProvider2 = new ComponentProvider(4);
        fenviRixInterceptionComponentDelegate = RuntimeUtils.createProvider(componentProvider2);
    }

    public final FenviRixComponent getFenviRixComponent() {
        KProperty[] kPropertyArr = properties;
        KProperty kProperty = kPropertyArr[0];
        FenviRixComponent fenviRixComponent = (FenviRixComponent) fenviRixComponentDelegate.getValue(this, kProperty);
        // A null becomes an IllegalArgumentException, so the getter never returns null.
        if (fenviRixComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return fenviRixComponent;
    }
}
