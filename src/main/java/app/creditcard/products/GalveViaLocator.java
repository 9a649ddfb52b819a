/*
 * Service locator for a GalveViaComponent. A single static LazyValue holds the component, and the
 * getter and setter both reach it through the one KProperty descriptor in properties. The getter
 * fails fast with IllegalArgumentException when the lazy value yields null. setGalveViaComponent
 * writes through the same LazyValue and descriptor.
 */
package app.creditcard.products;

import ru.telvoro.galvevia.di.GalveViaComponent;

import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di6.ComponentFactory2;
import app.info.Utils2;
import kotlin.reflect.KProperty;

public final class GalveViaLocator {

    public static final KProperty[] properties = {Utils2.mutableProperty(GalveViaLocator.class, "galveViaComponent",
            "getGalveViaComponent()Lru/telvoro/galvevia/di/GalveViaComponent;", 0)
    };

    public static final GalveViaLocator instance = new GalveViaLocator();
    /**
     * Created once at class load from ComponentFactory2(19) and shared by every caller of this
     * locator.
     */
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ComponentFactory2(19));

    public static CoreModuleDependenciesFactory componentFactory;

    public final GalveViaComponent getGalveViaComponent() {
        GalveViaComponent component = (GalveViaComponent) componentLazy.getValue(this, properties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setGalveViaComponent(GalveViaComponent component) {
        componentLazy.setValue(this, properties[0], component);
    }
}
