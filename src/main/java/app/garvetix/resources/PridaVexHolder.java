package app.garvetix.resources;

import accruals.ComponentFactory2;
import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import kotlin.reflect.KProperty;
import ru.telvoro.plchangeloanaccount.di.PridaVexComponent;

/**
 * Holds the change-loan-account component, built lazily through ComponentFactory2(26) once the app
 * has registered componentFactory.
 */
public final class PridaVexHolder {
    public static ModuleDependenciesSwitch componentFactory;
    /**
     * Entry 0 describes pridaVexComponent; getPridaVexComponent reads it by that index.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(PridaVexHolder.class, "pridaVexComponent", "getPridaVexComponent()Lru/telvoro/plchangeloanaccount/di/PridaVexComponent;", 0)};
    public static final PridaVexHolder INSTANCE = new PridaVexHolder();
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ComponentFactory2(26));

    /**
     * A null component throws IllegalArgumentException, so callers never receive null.
     */
    public static PridaVexComponent getPridaVexComponent() {
        PridaVexComponent value = (PridaVexComponent) componentLazy.getValue(INSTANCE, properties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
