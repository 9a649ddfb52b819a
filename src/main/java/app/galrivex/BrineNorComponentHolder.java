/*
 * Holds one shared BrineNorComponent behind a property delegate and hands it out through
 * getComponent32. That method first requires dependenciesProvider to be set and to yield a
 * non-null BrineNorDependencies. It then starts collecting the user flow from those dependencies
 * in the core coroutine scope, and only after that reads the component from the delegate. If
 * dependenciesProvider is not assigned before the first call, the call throws
 * IllegalArgumentException. releaseComponent writes null into the same delegate slot.
 */
package app.galrivex;

import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.coroutines12.CoroutineLauncher;
import appcomponent.AppComponentHolder;
import app.factories.ComponentFactory;
import app.info.Utils2;
import app.integration.BrokerFlowCollector;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import ru.telvoro.brinenor.BrineNorDependencies;
import ru.telvoro.brinenor.di.BrineNorComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class BrineNorComponentHolder {
    /**
     * This field is public and mutable. If it is null, or its get() returns null, getComponent32
     * throws IllegalArgumentException before launching anything.
     */
    public static ModuleProviderFactory<BrineNorDependencies> dependenciesProvider;

    public static final BrineNorComponentHolder INSTANCE;
    public static final LazyValue componentDelegate;
    public static final KProperty[] componentProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Describes the "component" property. Both getValue and setValue on componentDelegate
        // receive this descriptor, so both calls name the same property.
        kPropertyArr[0] = Utils2.mutableProperty(BrineNorComponentHolder.class, "component", "getComponent()Lru/telvoro/brinenor/di/BrineNorComponent;", 0);
        componentProperties = kPropertyArr;
        BrineNorComponentHolder brineNorComponentHolder = new BrineNorComponentHolder();
        INSTANCE = brineNorComponentHolder;
        componentDelegate = RuntimeUtils.createProvider(new ComponentFactory(3));
    }

    /**
     * Every call launches a new collection of the user flow before the component is read. That
     * collection is already running even when the delegate then yields null and this method
     * throws.
     */
    public final BrineNorComponent getComponent32 () {
        CoreApplication instance = CoreApplication.instance;
        CoreComponent component = AppComponentHolder.getAppComponent().getCoreComponent();

        ModuleProviderFactory provider = dependenciesProvider;

        BrineNorDependencies dependency;

        if (provider != null) {
            dependency = (BrineNorDependencies) provider.get();
        } else {
            dependency = null;
        }

        if (dependency == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Throws ClassCastException if the core component is not a CoreComponent.
        CoroutineScope scope = ((CoreComponent) component)
                .getCoroutineScope();

        Flow flow = dependency.getUserStorage().getUserFlow();

        // Collect the user flow within the core coroutine scope
        CoroutineLauncher.launch(
                scope,
                null,
                null,
                new BrokerFlowCollector(flow, null, 13),
                3
        );

        BrineNorComponent value = (BrineNorComponent) componentDelegate.getValue(this, componentProperties[0]);

        if (value != null) {
            return value;
        }

        throw new IllegalArgumentException("Required value was null.");
    }

    public final void releaseComponent() {
        componentDelegate.setValue(this, componentProperties[0], null);
    }
}
