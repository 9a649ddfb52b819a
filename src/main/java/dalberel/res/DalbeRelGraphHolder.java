/*
 * Lazily builds the dalberel module graph and keeps it in a delegate-backed "component" property.
 * getComponent reads the delegate; on null it builds a graph from the core component and a
 * dependencies object, stores it through setComponent, starts a coroutine collecting the session
 * actions, and reads the delegate again. componentOverride must be non-null before that first
 * read, otherwise no dependencies are made and the call throws IllegalArgumentException.
 */
package dalberel.res;

import androidx.datastore.preferences.protobuf.q1_2;

import app.bridge3.ActionsFactory;
import app.bridge3.ModuleDependenciesFactory;
import app.info.Utils2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.coroutines12.CoroutineLauncher;
import app.integration.BrokerFlowCollector;

import dalberel.component.DalbeRelComponent;

import appcomponent.AppComponentHolder;

import component.CoreComponentImpl;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import ru.telvoro.dalberel.DalbeRelDependencies;
import ru.telvoro.dalberel.di.graph.ModuleGraph;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class DalbeRelGraphHolder {
    public static ModuleDependenciesFactory componentOverride;
    /**
     * One property descriptor, passed at index 0 to every delegate get and set, so both accessors
     * address the same slot.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(DalbeRelGraphHolder.class, "component", "getComponent()Lru/telvoro/dalberel/di/graph/ModuleGraph;", 0)};
    public static final DalbeRelGraphHolder INSTANCE = new DalbeRelGraphHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();

    public final ModuleGraph getComponent() {
        DalbeRelDependencies dalbeRelDependencies;
        KProperty[] props = properties;
        KProperty property = props[0];
        LazyValue delegate = componentDelegate;
        ModuleGraph moduleGraph = (ModuleGraph) delegate.getValue(this, property);
        if (moduleGraph == null) {
            // First access: build the graph and start collecting the session actions.
            CoreApplication coreApplication = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ModuleDependenciesFactory moduleDependenciesFactory = componentOverride;
            // Only the nullness of componentOverride is checked here; the dependencies object
            // itself is always a new ActionsFactory.
            if (moduleDependenciesFactory != null) {
                dalbeRelDependencies = new ActionsFactory(21);
            } else {
                dalbeRelDependencies = null;
            }
            if (dalbeRelDependencies != null) {
                setComponent(q1_2.h(coreComponent, dalbeRelDependencies));
                // The cast throws ClassCastException if the core component is not a
                // CoreComponentImpl; the collection then runs in that component's scope.
                CoroutineScope scope = ((CoreComponentImpl) coreComponent).getCoroutineScope();
                Flow flow = dalbeRelDependencies.getSessionActions().asFlow();
                CoroutineLauncher.launch(scope, null, null, new BrokerFlowCollector(flow, null, 18), 3);
                // Reading back through the delegate returns what setComponent stored; a null there
                // still throws.
                ModuleGraph initializedGraph = (ModuleGraph) delegate.getValue(this, props[0]);
                if (initializedGraph == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return initializedGraph;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return moduleGraph;
    }

    /**
     * Writes through the same delegate and descriptor that getComponent reads.
     */
    public final void setComponent(DalbeRelComponent dalbeRelComponent) {
        KProperty property = properties[0];
        componentDelegate.setValue(this, property, dalbeRelComponent);
    }
}
