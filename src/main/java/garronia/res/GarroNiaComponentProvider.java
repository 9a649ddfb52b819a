/*
 * Keeps one static GarroNiaComponent for the whole process behind a delegate created once in the
 * static initializer. Every read and write passes that delegate the single KProperty describing
 * garroNiaComponent. The getter rejects null, so a component must be available, for example
 * through the setter, before anything reads it.
 */
package garronia.res;

import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.garronia.di.GarroNiaComponent;

public final class GarroNiaComponentProvider {
    public static ModuleDependenciesFactory componentCache;
    public static final KProperty[] properties;
    public static final GarroNiaComponentProvider instance;
    public static final LazyValue componentDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Utils2.mutableProperty(
                GarroNiaComponentProvider.class,
                "garroNiaComponent",
                "getGarroNiaComponent()Lru/telvoro/garronia/di/GarroNiaComponent;",
                0);
        properties = kPropertyArr;
        instance = new GarroNiaComponentProvider();
        componentDelegate = RuntimeUtils.createProvider(new ComponentProvider(9));
    }

    public final GarroNiaComponent getGarroNiaComponent2() {
        KProperty property = properties[0];
        GarroNiaComponent value = (GarroNiaComponent)componentDelegate.getValue(this, property);
        // A null from the delegate is turned into an IllegalArgumentException with a fixed message
        // instead of being returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        else {
            return value;
        }
    }

    public final void setGarroNiaComponent2(GarroNiaComponent component) {
        componentDelegate.setValue(this, properties[0], component);
    }
}
