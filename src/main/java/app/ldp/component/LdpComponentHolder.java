/*
 * Keeps a single LDP application facade component in a lazily filled delegate. getComponent
 * returns the stored value, or on first use builds one from the app component's dependencies,
 * stores it and reads it back. componentFactory must be set before that first call, or building
 * fails.
 */
package app.ldp.component;

import kotlin.reflect.KProperty;

import app.appcomponent.AppComponentHolder;
import app.bridge3.FeatureActions;
import app.bridge3.ServiceModuleFactory;
import app.common.ui.UiHelpersKt;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import ldp.applicationfacade.LdpApplicationFacadeComponentImpl;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.ldpapplicationfacade.di.LdpApplicationFacadeComponent;

/** Lazily creates and holds the LDP application facade component. */
public final class LdpComponentHolder {

    public static final LdpComponentHolder instance= new LdpComponentHolder();

    /**
     * Only checked for null. When it is unset, the first getComponent call throws
     * IllegalArgumentException.
     */
    public static ServiceModuleFactory componentFactory;

    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();

    /**
     * Property descriptor for "component". It is passed with every read and write of
     * componentDelegate, so all of them address the same slot.
     */
    public static final KProperty[] propertyDelegates = { Utils2.mutableProperty(LdpComponentHolder.class, "component", "getComponent()Lru/telvoro/ldpapplicationfacade/di/LdpApplicationFacadeComponent;", 0), };

    public final LdpApplicationFacadeComponent getComponent() {
        LdpApplicationFacadeComponent component = (LdpApplicationFacadeComponent) componentDelegate.getValue(this, propertyDelegates[0]);
        // Null means nothing is stored yet. Once a value is stored, later calls take the direct
        // return at the end.
        if (component == null) {
            FeatureActions dependencies = null;
            ServiceModuleFactory componentFactory = LdpComponentHolder.componentFactory;
            if (componentFactory != null) {
                dependencies = new FeatureActions(18);
            }
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CoreApplication companion = CoreApplication.instance;
            LdpApplicationFacadeComponentImpl created = UiHelpersKt.createLdpFeature(dependencies, AppComponentHolder.getComponent().getDependencies());
            componentDelegate.setValue(this, propertyDelegates[0], created);
            // Reads the value back through the delegate rather than returning created directly,
            // and rejects null with the same exception.
            LdpApplicationFacadeComponent value = (LdpApplicationFacadeComponent) componentDelegate.getValue(this, propertyDelegates[0]);
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return value;
        }
        return component;
    }
}
