/*
 * Serves a single lazily built TelbeTecComponent through a property delegate created from a
 * component factory with selector 20. The delegate and its reflection descriptor are set up once,
 * when the class loads; getTelbeTecComponent reads through both and throws
 * IllegalArgumentException if the delegate yields null.
 */
package app.telbetec;

import app.bridge3.ModuleDependencyFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.factory2.ComponentFactory3;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.telbetec.di.TelbeTecComponent;

public final class TelbeTecProvider {
    /**
     * Public, mutable and never assigned here, so it stays null until set from outside.
     */
    public static ModuleDependencyFactory dependencies;
    public static final KProperty[] properties;
    public static final TelbeTecProvider instance;
    public static final LazyValue telbeTecComponentDelegate;

    static {
        // Describes the delegated property for the delegate's getValue call; index 0 is its only
        // entry.
        properties = new KProperty[]{Utils2.mutableProperty(TelbeTecProvider.class, "telbeTecComponent", "getTelbeTecComponent()Lru/telvoro/telbetec/di/TelbeTecComponent;", 0)};
        instance = new TelbeTecProvider();
        telbeTecComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(20));
    }

    public final TelbeTecComponent getTelbeTecComponent() {
        LazyValue lazyValue = telbeTecComponentDelegate;
        KProperty kProperty = properties[0];
        TelbeTecComponent telbeTecComponent = (TelbeTecComponent) lazyValue.getValue(this, kProperty);
        if (telbeTecComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return telbeTecComponent;
    }
}
