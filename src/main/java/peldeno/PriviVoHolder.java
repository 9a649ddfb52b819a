/*
 * Gives access to the single PriviVoComponent through the static instance. The static block builds
 * a property reference describing priviVoComponent and a holder made by
 * RuntimeUtils.createProvider. getPriviVoComponent asks that holder for its value under this
 * property and rejects null.
 */
package peldeno;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.bridge3.ModuleDependenciesSwitch;
import reflection.PropertyReferences;
import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.privivo.di.PriviVoComponent;

public final class PriviVoHolder {
    public static ModuleDependenciesSwitch component;
    public static final KProperty[] propertyDelegates;
    public static final PriviVoHolder instance;
    /**
     * Shared by every call to getPriviVoComponent, which reads its value using the property in
     * propertyDelegates[0] and this holder instance.
     */
    public static final LazyValue componentHolder;

    static {
        // propertyDelegates[0] describes priviVoComponent and is handed to getValue as the
        // delegated property.
        KProperty[] arr = new KProperty[1];
        arr[0] = PropertyReferences.mutableProperty(PriviVoHolder.class, "priviVoComponent", "getPriviVoComponent()Lru/telvoro/privivo/di/PriviVoComponent;", 0);
        propertyDelegates = arr;
        PriviVoHolder priviVoHolder = new PriviVoHolder();
        instance = priviVoHolder;
        LazyValue lazyManager = RuntimeUtils.createProvider(new DependencyFactory(0x19));
        componentHolder = lazyManager;
    }

    public final PriviVoComponent getPriviVoComponent() {
        KProperty property = PriviVoHolder.propertyDelegates[0];
        PriviVoComponent component = (PriviVoComponent) componentHolder.getValue(this, property);
        // A null from the holder throws IllegalArgumentException instead of being returned, so
        // callers never receive null from this method.
        if(component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
