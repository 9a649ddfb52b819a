/*
 * Builds the stories component lazily and keeps it in a static delegate, so the whole process
 * shares it. The first call to getStoriesComponent requires the dependencies field to be set. It
 * then builds the component from a stories dependencies bridge and the core component and stores
 * it. It also launches a coroutine on the core scope that collects the image loader's updates
 * flow. Later calls find the stored component and return it without launching again.
 */
package app.coroutine.tasks;

import app.bridge3.AppFeatureBridge;

import app.bridge3.StoriesModuleFactory;

import app.component2.LazyValue;

import app.integration.BrokerFlowCollector;

import app.view.helpers.UiHelpers;

import app.coroutines12.CoroutineLauncher;

import delegates.DelegateFactory;

import appcomponent.AppComponentHolder;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


import reflection.PropertyReferences;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.stories.StoriesDependencies;
import ru.telvoro.stories.di.StoriesComponent;

import stories.di.StoriesComponentImpl;

public final class StoriesComponentHolder {

  /**
   * Only its null-ness is checked: when null, the first getStoriesComponent call throws
   * IllegalArgumentException, and its value is never passed on.
   */
  public static StoriesModuleFactory dependencies;

  /**
   * The one property reference used as the key for every read and write of the component delegate.
   */
  public static final KProperty[] properties = {PropertyReferences.property(StoriesComponentHolder.class, "storiesComponent", "getStoriesComponent()Lru/telvoro/stories/di/StoriesComponent;", 0)};

  public static final StoriesComponentHolder instance = new StoriesComponentHolder();

  public static final LazyValue componentDelegate = DelegateFactory.createEmptyProvider();

  public static final LinkedHashMap cache = new LinkedHashMap<>();

  public final StoriesComponent getStoriesComponent() {
    KProperty[] props = properties;
    KProperty kProperty = props[0];
    LazyValue storiesWrapper = componentDelegate;
    StoriesComponent value = (StoriesComponent) storiesWrapper.getValue(this, kProperty);
    // A null from the delegate means no component has been stored yet, which is what starts
    // creation.
    if (value == null) {
      CoreApplication applicationContext = CoreApplication.instance;
      CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
      StoriesDependencies storDeps;
      // A non-null field makes the code build a fresh AppFeatureBridge(3) as the
      // StoriesDependencies, rather than using the field itself.
      if (dependencies != null) {
        storDeps = new AppFeatureBridge(3);
      } else {
        storDeps = null;
      }
      if (storDeps == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      StoriesComponentImpl component = UiHelpers.createStoriesComponent(storDeps, coreComponent);
      // The component is stored before the updates collector is launched, so the read-back below
      // sees it.
      storiesWrapper.setValue(this, props[0], component);
      CoroutineScope scope = ((CoreComponent) coreComponent).getCoroutineScope();
      Flow flow = storDeps.getImageLoader().updates();
      // The collector runs on the core component's scope, so collecting the image loader updates
      // continues after this method returns.
      CoroutineLauncher.launch(scope, null, null, new BrokerFlowCollector(flow, null, 5), 3);
      // The result is read back through the delegate instead of returning the local component, and
      // a null here also throws.
      StoriesComponent created = (StoriesComponent) storiesWrapper.getValue(this, props[0]);
      if (created == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      return created;
    }
    return value;
  }
}
