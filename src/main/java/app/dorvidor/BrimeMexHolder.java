/*
 * Keeps the BrimeMex DI component in the shared componentLazy slot and hands it out through
 * getBrimeMexComponent. When the slot is empty, the method builds a component from a new
 * BrimeMexDependenciesImpl and the app component's dependencies, stores it, and reads it back;
 * otherwise it returns the stored value. The static component field must be non-null before the
 * first build.
 */
package app.dorvidor;

import app.bridge3.BrimeMexDependenciesImpl;
import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.core.di.AppComponentHolder;
import app.info.Utils2;
import app.shared.ui.ComposeUtils;

import di4.BrimeMexComponentImpl;

import kotlin.reflect.KProperty;

import ru.telvoro.brimemex.di.BrimeMexComponent;
import ru.telvoro.core.CoreApplication;

public final class BrimeMexHolder {

    public static ModuleDependenciesFactory component;

    public static final KProperty[] delegates = {
            Utils2.propertyReference(BrimeMexHolder.class, "brimeMexComponent", "getBrimeMexComponent()Lru/telvoro/brimemex/di/BrimeMexComponent;", 0)
    };

    public static final BrimeMexHolder INSTANCE = new BrimeMexHolder();

    public static final LazyValue componentLazy = RuntimeUtils.createDefaultProvider();

    public final BrimeMexComponent getBrimeMexComponent() {
        BrimeMexComponent value = (BrimeMexComponent) componentLazy.getValue(this, delegates[0]);
        if (value == null) {
            // component is only checked for null here; when it is null the build is refused with
            // IllegalArgumentException and the slot stays empty, so a later call tries again.
            BrimeMexDependenciesImpl dependencies = component != null ? new BrimeMexDependenciesImpl() : null;
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CoreApplication application = CoreApplication.instance;
            BrimeMexComponentImpl created = ComposeUtils.createBrimeMexComponent(dependencies, AppComponentHolder.getAppComponent().provideDependencies());
            componentLazy.setValue(this, delegates[0], created);
            BrimeMexComponent stored = (BrimeMexComponent) componentLazy.getValue(this, delegates[0]);
            if (stored == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return stored;
        }
        return value;
    }
}
