/*
 * Keeps a process-wide holder for the main popup dependency component. The static initializer
 * builds Kotlin property metadata for a property named mainPopupComponent and a lazy provider from
 * a dependency factory. The getter reads the component through that provider, passing the holder
 * and the metadata as a property delegate would. A null result throws IllegalArgumentException
 * instead of being returned.
 */
package mainpopup;

import ru.telvoro.mainpopup.di.MainPopupComponent;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

public final class MainPopupComponentHolder {

    public static final KProperty[] delegatedProperties;

    public static final MainPopupComponentHolder INSTANCE;

    public static final LazyValue componentProvider;

    public static ServiceModuleFactory moduleFactory;

    static {
        KProperty mutableProperty1Impl =

                Utils2.mutableProperty(MainPopupComponentHolder.class, "mainPopupComponent", "getMainPopupComponent()Lru/telvoro/mainpopup/di/MainPopupComponent;", 0);
        // The getter reads element 0, so this array has to be filled before any call to it;
        // running it in the static initializer ensures that.
        delegatedProperties = new KProperty[] { mutableProperty1Impl };
        MainPopupComponentHolder mainPopupComponentHolder = new MainPopupComponentHolder();
        INSTANCE = mainPopupComponentHolder;
        componentProvider = RuntimeUtils.createProvider(new FenleLioDependencyFactory(4));
    }

    public final MainPopupComponent getMainPopupComponent() {
        MainPopupComponent component = (MainPopupComponent) componentProvider.getValue(this, delegatedProperties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
