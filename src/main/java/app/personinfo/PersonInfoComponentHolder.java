/*
 * Keeps one PersonInfoComponent behind a property delegate on the singleton INSTANCE and hands it
 * out through getComponent. The static initializer sets the KProperty key first, then INSTANCE and
 * the delegate, and every delegate call passes $$delegatedProperties[0] as that key. When the
 * delegate yields null, getComponent draws on the app-wide core component: its coroutine scope
 * launches collection of the router dependency's view-state flow, and the component is assembled
 * from the dependencies and that core component.
 */
package app.personinfo;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.bridge3.ModuleDependencyFactory;
import app.bridge3.PersonInfoDependenciesImpl;
import app.common.ui.ComposeHelpers;
import appcomponent.AppComponentHolder;
import app.component2.LazyValue;
import app.integration.BrokerFlowCollector;
import launcher.CoroutineLauncher;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import personinfo.component.PersonInfoComponentImpl;

import app.info.Utils2;


import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.personinfo.PersonInfoDependencies;
import ru.telvoro.personinfo.di.PersonInfoComponent;

import app.common4.RuntimeUtils;

public final class PersonInfoComponentHolder {
   public static final KProperty[] $$delegatedProperties;
   public static final PersonInfoComponentHolder INSTANCE;
   public static final LazyValue componentDelegate;
   public static ModuleDependenciesProvider dependencies;

   static {
      // The KProperty records the property name "component" and its getter signature; it serves
      // only as the key handed to the delegate, so index 0 here must match the getValue and
      // setValue calls below.
      KProperty[] properties = new KProperty[]{Utils2.mutableProperty(PersonInfoComponentHolder.class, "component", "getComponent()Lru/telvoro/personinfo/di/PersonInfoComponent;", 0)};
      $$delegatedProperties = properties;
      INSTANCE = new PersonInfoComponentHolder();
      componentDelegate = RuntimeUtils.createDefaultProvider();
   }

   // Builds the component on first access and keeps it in the delegate.
   public final PersonInfoComponent getComponent() {
      // A non-null stored value is returned as is, so the build path below runs only while the
      // delegate yields null.
      PersonInfoComponent component = (PersonInfoComponent)componentDelegate.getValue(this, $$delegatedProperties[0]);
      PersonInfoComponent result;
      if (component == null) {
         CoreApplication application = CoreApplication.instance;
         CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
         PersonInfoDependencies dependencies = null;
         // dependencies must be assigned before the first call, or the check below throws.
         // Only whether it is non-null matters here, and a fresh PersonInfoDependenciesImpl is
         // built each time.
         if (dependencies != null) {
            dependencies = new PersonInfoDependenciesImpl();
         }

         if (dependencies == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         // The core component must be a CoreComponent, or this cast throws
         // ClassCastException.
         CoreComponent renderer = (CoreComponent)coreComponent;
         CoroutineScope scope = renderer.getCoroutineScope();
         Flow flow = dependencies.getRouterDependency().getViewStateStore();
         // Collection of the view-state flow is launched in the core component's scope before the
         // component is created and stored.
         CoroutineLauncher.launch(scope, null, null, new BrokerFlowCollector(flow, null, 14), 3);
         PersonInfoComponentImpl created = ComposeHelpers.createPersonInfoComponent(dependencies, renderer);
         componentDelegate.setValue(this, $$delegatedProperties[0], created);
         // The value is read back through the delegate instead of returning created directly, so
         // the caller gets what the delegate holds; a null there raises IllegalArgumentException.
         result = (PersonInfoComponent)componentDelegate.getValue(this, $$delegatedProperties[0]);
         if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
      } else {
         result = component;
      }

      return result;
   }
}
