package broker.banners;

import app.bridge3.ModuleDependenciesSwitch;
import app.jalnorix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

/**
 * Holds the broker banners component, exposed through a lazily created delegate.
 */
public final class TorveLinComponentProvider {

    /**
     * A static, non-final field that any code can reassign.
     */
    public static ModuleDependenciesSwitch component;

    /**
     * Reflection metadata for the delegated torveLinComponent property. The getter name and
     * return type in the descriptor string must match the real getter.
     */
    public static final KProperty[] $$delegatedProperties = {
            Utils2.mutableProperty(TorveLinComponentProvider.class, "torveLinComponent", "getTorveLinComponent()Lru/telvoro/torvelin/di/TorveLinComponent;", 0)
    };

    public static final TorveLinComponentProvider INSTANCE = new TorveLinComponentProvider();

    /**
     * Created during class initialization. DependencyProvider(14) is given to
     * RuntimeUtils.createProvider to supply the value.
     */
    public static final LazyValue torveLinComponent$delegate =
            RuntimeUtils.createProvider(new DependencyProvider(14));
}
