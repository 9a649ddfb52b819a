/*
 * Provides a TaldaZaComponent through one static instance of this class. When the class loads it
 * creates that instance and a LazyValue delegate from CardsCollector.createProvider with a
 * FenleLioDependencyFactory. getTaldaZaComponent2 passes this provider and the stored KProperty to
 * the delegate, returns the component, and throws IllegalArgumentException if the delegate yields
 * null. The static scope field is not set in this class.
 */
package taldaza;

import app.bridge3.ModuleProviderFactory;
import common.CardsCollector;
import app.component2.LazyValue;
import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.taldaza.di.TaldaZaComponent;

public final class TaldaZaComponentProvider {

    /**
     * Describes the property for the delegate; getTaldaZaComponent2 reads index 0, the only entry.
     */
    public static final KProperty[] uniqueTypes = {Utils2.mutableProperty(TaldaZaComponentProvider.class,
            "taldaZaComponent", "getTaldaZaComponent()Lru/telvoro/taldaza/di/TaldaZaComponent;", 0)};

    public static final LazyValue componentDelegate;

    public static final TaldaZaComponentProvider instance;

    static {
        TaldaZaComponentProvider taldaZaComponentProvider = new TaldaZaComponentProvider();
        instance = taldaZaComponentProvider;
        componentDelegate = CardsCollector.createProvider(new FenleLioDependencyFactory(19));
    }

    public static ModuleProviderFactory scope;

    public final TaldaZaComponent getTaldaZaComponent2() {
        KProperty taldaZaComponent = TaldaZaComponentProvider.uniqueTypes[0];
        TaldaZaComponent component = (TaldaZaComponent) TaldaZaComponentProvider.componentDelegate.getValue(this, taldaZaComponent);

        // A null result becomes an IllegalArgumentException with a fixed message, so callers get
        // either a non-null component or an exception.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
