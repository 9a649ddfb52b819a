/*
 * Keeps the Ixberix component as process-wide static state behind a delegated property.
 * getComponent3 returns the stored component, or builds one from the app's core component and the
 * static dependencies field. A new component is stored through setComponent, and a navigation
 * collector is then started on the core coroutine scope. setComponent(null), as
 * ClearComponentsCollector mode 0 calls it, empties the slot so the next getComponent3 builds
 * again.
 */
package app.integration;

import app.bridge3.IxberixDependenciesImpl;
import app.bridge3.ServiceModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.lazy.IxberixComponentImpl;
import app.info.Utils2;
import app.intents.IntentExtras;

import app.coroutines12.CoroutineLauncher;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.ixberix.IxberixDependencies;
import ru.telvoro.ixberix.di.IxberixComponent;

import appcomponent.AppComponentHolder;

public final class IxberixComponentHolder {
    /**
     * Must be non-null before the first getComponent3 call that has to build; while it is null no
     * component can be built and an IllegalArgumentException is thrown.
     */
    public static ServiceModuleFactory dependencies;
    public static final IxberixComponentHolder INSTANCE;
    public static final KProperty[] PROPERTIES;
    public static final LazyValue componentDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Describes the mutable component property; slot 0 is passed with this holder to every
        // delegate read and write.
        kPropertyArr[0] = Utils2.mutableProperty(IxberixComponentHolder.class, "component", "getComponent()Lru/telvoro/ixberix/di/IxberixComponent;", 0);
        PROPERTIES = kPropertyArr;
        INSTANCE = new IxberixComponentHolder();
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }

    // Builds the component on first access and releases it when navigation signals the flow is done
    public final IxberixComponent getComponent3() {
        IxberixDependencies ixberixDependencies;
        IxberixComponent ixberixComponent = (IxberixComponent) componentDelegate.getValue(this, PROPERTIES[0]);
        if (ixberixComponent != null) {
            return ixberixComponent;
        }
        CoreApplication coreApplicationInstance = CoreApplication.instance;
        CoreComponent appComponent = AppComponentHolder.getAppComponent().getCoreComponent();
        ServiceModuleFactory serviceModuleFactory = dependencies;
        if (serviceModuleFactory != null) {
            // A new dependencies object is created on each build; the factory field itself is only
            // tested for null.
            ixberixDependencies = new IxberixDependenciesImpl();
        } else {
            ixberixDependencies = null;
        }
        if (ixberixDependencies != null) {
            setComponent(IntentExtras.createComponent(ixberixDependencies, appComponent));
            CoroutineScope coroutineScope = ((CoreComponent) appComponent).getCoroutineScope();
            Flow flowObserveNavigation = ixberixDependencies.getNavigatorProvider().observeNavigation();
            // The collector is launched on the core component's scope, not on any scope belonging
            // to the caller.
            CoroutineLauncher.launch(coroutineScope, null, null, new BrokerFlowCollector(flowObserveNavigation, null, 0), 3);
            // The component is re-read through the delegate rather than taken from the built
            // value, so the caller gets whatever the delegate holds after the write.
            IxberixComponent ixberixComponent2 = (IxberixComponent) componentDelegate.getValue(this, PROPERTIES[0]);
            if (ixberixComponent2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return ixberixComponent2;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setComponent(IxberixComponentImpl ixberixComponentImpl) {
        LazyValue lazyValue = componentDelegate;
        KProperty[] kPropertyArr = PROPERTIES;
        lazyValue.setValue(this, kPropertyArr[0], ixberixComponentImpl);
    }
}
