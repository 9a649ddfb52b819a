/*
 * Gives lazy access to the meldalia dependency component: a static initializer creates the single
 * instance, a KProperty for meldaLiaComponent and a LazyValue built from ComponentProvider(28).
 * The getter reads the delegate against that property and refuses a null result. The component
 * field is separate and settable from outside.
 */
package meldalia;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.meldalia.di.MeldaLiaComponent;

public final class MeldaLiaDi {



    public static ModuleDependenciesProvider component;
    public static final MeldaLiaDi INSTANCE;

    public static final LazyValue componentDelegate;

    public static final KProperty[] properties;

    /**
     * Looks up the value through componentDelegate keyed by properties[0] and throws
     * IllegalArgumentException with "Required value was null." when the delegate yields null, so
     * callers never receive null.
     */
    public final MeldaLiaComponent getMeldaLiaComponent2() {
        KProperty property = properties[0];
        LazyValue delegate = componentDelegate;
        MeldaLiaComponent value = (MeldaLiaComponent) delegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        // The instance, property array and delegate are all assigned here during class
        // initialization, so each exists before any getter call can run.
        MeldaLiaDi instance = new MeldaLiaDi();
        INSTANCE = instance;
        KProperty key = Utils2.mutableProperty(MeldaLiaDi.class, "meldaLiaComponent",
                "getMeldaLiaComponent()Lru/telvoro/meldalia/di/MeldaLiaComponent;",
                0);
        properties = new KProperty[] { key };

        LazyValue lazy = RuntimeUtils.createProvider(new ComponentProvider(28));
        componentDelegate = lazy;
    }
}
