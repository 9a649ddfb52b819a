/*
 * Holds the process-wide TorraVanComponent behind a static LazyValue created from
 * ComponentFactory2(17). getTorraVanComponent and setTorraVanComponent both pass this locator and
 * the single KProperty in properties as the key, so they address the same slot. A null result from
 * the lazy value is turned into an IllegalArgumentException instead of being returned.
 */
package app.investments.res;

import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di6.ComponentFactory2;
import app.info.Utils2;
import kotlin.reflect.KProperty;
import ru.telvoro.torravan.di.TorraVanComponent;

public final class TorraVanLocator {

    public static final KProperty[] properties = {Utils2.mutableProperty(
            TorraVanLocator.class, "torraVanComponent",
            "getTorraVanComponent()Lru/telvoro/torravan/di/TorraVanComponent;", 0)
    };

    public static final TorraVanLocator instance = new TorraVanLocator();
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ComponentFactory2(17));

    public static ModuleFactory componentFactory;

    public final TorraVanComponent getTorraVanComponent() {
        // Index 0 is the only descriptor in the array.
        KProperty kProperty = properties[0];
        TorraVanComponent component = (TorraVanComponent) componentLazy.getValue(this, kProperty);
        if (component != null) {
            return component;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setTorraVanComponent(TorraVanComponent component) {
        componentLazy.setValue(this, properties[0], component);
    }
}
