/*
 * Lazily builds and caches the process-wide ZalvoRiaComponent. getComponent returns the cached
 * component when the delegate holds one. Otherwise it asks dependenciesProvider for
 * ZalvoRiaDependencies, combines them with the CoreComponent from AppComponentHolder, stores the
 * result in the delegate and starts collecting user updates in the core coroutine scope.
 * dependenciesProvider must be set before the first call, or the call throws.
 */
package zalvoria.app;

import app.zalvoria.di.ZalvoRiaComponentImpl;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.coroutines12.CoroutineLauncher;
import app.bridge3.ModuleFactory;
import appcomponent.AppComponentHolder;
import app.info.Utils2;
import app.integration.BrokerFlowCollector;
import app.shared.ui.ComposeUtils;

import kotlin.reflect.KProperty;


import ru.telvoro.zalvoria.ZalvoRiaDependencies;
import ru.telvoro.zalvoria.di.ZalvoRiaComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class ZalvoRiaProvider {

    public static final ZalvoRiaProvider INSTANCE;

    public static final LazyValue component$delegate;

    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Mutable and null until assigned. A null value, or a factory whose create() returns null,
     * makes the first getComponent call throw IllegalArgumentException.
     */
    public static ModuleFactory<ZalvoRiaDependencies> dependenciesProvider;

    static {
        // The KProperty for component is built before the delegate, and getComponent passes it to
        // every getValue and setValue call on component$delegate.
        KProperty<Object>[] $$delegatedPropertiesArray = new KProperty[1];
        $$delegatedPropertiesArray[0] = (Utils2.mutableProperty(ZalvoRiaProvider.class, "component", "getComponent()Lru/telvoro/zalvoria/di/ZalvoRiaComponent;", 0));
        $$delegatedProperties = $$delegatedPropertiesArray;
        ZalvoRiaProvider instance = new ZalvoRiaProvider();
        INSTANCE = instance;
        component$delegate = RuntimeUtils.createDefaultProvider();
    }

    public final ZalvoRiaComponent getComponent() {
        KProperty[] property = $$delegatedProperties;
        LazyValue readWriteProperty = component$delegate;
        KProperty property2 = property[0];

        ZalvoRiaComponent component = (ZalvoRiaComponent) readWriteProperty.getValue(this, property2);
        if (component == null) {
            CoreApplication coreApplication = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ModuleFactory moduleFactory = dependenciesProvider;
            if (moduleFactory != null) {
                Object dependencies = (Object) moduleFactory.create();

                if (dependencies != null) {
                    ZalvoRiaDependencies brokerDependencies = (ZalvoRiaDependencies) dependencies;
                    ZalvoRiaComponentImpl zalvoRiaComponent = ComposeUtils.createZalvoRiaComponent(coreComponent, brokerDependencies);
                    // The component is stored before the flow collection is launched, so a later
                    // call finds it in the delegate instead of building another one.
                    readWriteProperty.setValue(this, property[0], zalvoRiaComponent);

                    // Collect the dependencies' flow in the application scope
                    Object tagProvider = coreComponent;
                    CoroutineLauncher.launch(((CoreComponent) tagProvider).getCoroutineScope(), null, null, new BrokerFlowCollector(brokerDependencies.getUserProvider().observeUpdates(), null, 7), 3);

                    // Reads back through the delegate rather than returning zalvoRiaComponent
                    // directly, so the returned value is whatever the delegate holds after
                    // setValue.
                    component = (ZalvoRiaComponent) readWriteProperty.getValue(this, property[0]);
                    if (component == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    return component;
                }
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return component;
    }
}
