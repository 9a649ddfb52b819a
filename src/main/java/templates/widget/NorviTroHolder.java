/*
 * Singleton holder that gives out one NorviTroComponent through a lazy value built from
 * ComponentProviders(9). getNorviTroComponent hands its property reference to that lazy value on
 * each read and throws IllegalArgumentException when the value comes back null. The class also
 * keeps a mutable static dependencies provider, which nothing in it reads.
 */
package templates.widget;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesFactory2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import providers.ComponentProviders;

import reflection.PropertyReferences;

import ru.telvoro.norvitro.di.NorviTroComponent;

public final class NorviTroHolder {
    public static final NorviTroHolder INSTANCE = new NorviTroHolder();
    /**
     * Name and signature must match getNorviTroComponent, since this reference is passed to
     * componentHolder on every read.
     */
    public static final KProperty[] propertyDelegates = {PropertyReferences.property(NorviTroHolder.class, "norviTroComponent", "getNorviTroComponent()Lru/telvoro/norvitro/di/NorviTroComponent;", 0)};
    /**
     * Built when the class is initialized; the component itself is produced through this value
     * when getNorviTroComponent reads it.
     */
    public static final LazyValue componentHolder = RuntimeUtils.createProvider(new ComponentProviders(9));
    /**
     * Static and assignable from outside; this class neither reads nor checks it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;

    public final NorviTroComponent getNorviTroComponent() {
        KProperty property = propertyDelegates[0];
        NorviTroComponent value = (NorviTroComponent) componentHolder.getValue(this, property);
        // A null component is turned into an immediate failure instead of being returned to
        // callers.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
