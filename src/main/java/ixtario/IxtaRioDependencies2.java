/*
 * Builds and caches one IxtaRioComponent for the shared instance, held in a lazy delegate keyed by
 * a single property reference. componentFactory must be assigned before the first getComponent
 * call. Once the component is stored, later calls return it without looking at the factory.
 */
package ixtario;

import app.bridge3.BrokerDependencies2;
import app.bridge3.ModuleDependenciesFactory;
import app.bundle.CommonComposablesKt;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import appcomponent.AppComponentHolder;
import app.reflect.PropertyReferences;
import ixtario.di.IxtaRioComponentImpl;
import kotlin.reflect.KProperty;
import ru.telvoro.ixtario.di.IxtaRioComponent;
import ru.telvoro.core.CoreApplication;

public final class IxtaRioDependencies2 {
    public static ModuleDependenciesFactory componentFactory;
    public static final IxtaRioDependencies2 instance = new IxtaRioDependencies2();
    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();
    /**
     * Single reference to the component property, passed to every getValue and setValue call on
     * the delegate.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(IxtaRioDependencies2.class, "component", "getComponent()Lru/telvoro/ixtario/di/IxtaRioComponent;", 0)};

    public final IxtaRioComponent getComponent() {
        Object valueIfInitialized = componentDelegate.getValue(this, properties[0]);
        if (valueIfInitialized == null) {
            ModuleDependenciesFactory moduleDependenciesFactory = componentFactory;
            // The factory is only checked for null and is not passed on; when it is set,
            // BrokerDependencies2 is built from the fixed argument 16.
            BrokerDependencies2 brokerDependencies2 = moduleDependenciesFactory != null ? new BrokerDependencies2(16) : null;
            if (brokerDependencies2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CoreApplication application = CoreApplication.instance;
            IxtaRioComponentImpl provideIxtaRioFeature = CommonComposablesKt.provideIxtaRioFeature(brokerDependencies2, AppComponentHolder.getInstance().getCoreComponent());
            componentDelegate.setValue(this, properties[0], provideIxtaRioFeature);
            // Reading back from the delegate, rather than returning the freshly built object,
            // returns whatever the delegate now holds; a null read still throws.
            valueIfInitialized = componentDelegate.getValue(this, properties[0]);
            if (valueIfInitialized == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return (IxtaRioComponent) valueIfInitialized;
    }
}
