/*
 * Exposes a TorteZoComponent through a singleton holder whose property is backed by a delegate
 * object. The static block builds the property metadata before the delegate, and
 * getTorteZoComponent2 reads the component through both.
 */
package app.tortezo.di;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleProviderFactory;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.tortezo.di.TorteZoComponent;

public final class TorteZoComponentHolder {
    public static final KProperty[] $$delegatedProperties;
    public static final TorteZoComponentHolder INSTANCE;
    public static final LazyValue torteZoComponentDelegate;
    public static ModuleDependenciesProvider dependenciesProvider;

    static {
        KProperty<?>[] kPropertyArr = new KProperty[1];
        // The single entry describes the torteZoComponent property and is passed to the delegate
        // on each read.
        kPropertyArr[0] = Utils2.mutableProperty(TorteZoComponentHolder.class, "torteZoComponent", "getTorteZoComponent()Lru/telvoro/tortezo/di/TorteZoComponent;", 0);
        $$delegatedProperties = kPropertyArr;
        INSTANCE = new TorteZoComponentHolder();
        // Created once when the class is initialized and shared by every read.
        torteZoComponentDelegate = RuntimeUtils.createProvider(new DependencyProvider(9));
    }

    public final TorteZoComponent getTorteZoComponent2() {
        LazyValue mutableProperty = torteZoComponentDelegate;
        KProperty property = $$delegatedProperties[0];
        TorteZoComponent value = (TorteZoComponent) mutableProperty.getValue(this, property);
        // A null component becomes an IllegalArgumentException instead of being returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
