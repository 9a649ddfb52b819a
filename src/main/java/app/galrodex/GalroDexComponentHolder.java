/*
 * Keeps one GalroDexComponent per process in a LazyValue delegate keyed by a single property
 * reference. On a miss, getComponent wraps the core component in AppCoreDependencies, builds an
 * AppFeatureBridge, creates the component through FeatureHelpers and stores it. Every call, hit or
 * miss, then reads the delegate once more and returns that value.
 */
package app.galrodex;

import app.common4.RuntimeUtils;
import app.mitetec.AppCoreDependencies;
import app.component2.LazyValue;
import app.bridge3.AppFeatureBridge;
import app.bridge3.LoanModuleFactory;
import app.common5.FeatureHelpers;
import reflectutil.PropertyReferences;
import app.subscription.di.GalroDexComponentImpl;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.galrodex.di.GalroDexComponent;

public final class GalroDexComponentHolder {

	public static final KProperty[] delegatedProperties;
	public static final GalroDexComponentHolder INSTANCE;
	public static final LazyValue componentDelegate;
	public static LoanModuleFactory componentFactory;

	static {
		delegatedProperties = new KProperty[] {
				PropertyReferences.mutableProperty(GalroDexComponentHolder.class, "component", "getComponent()Lru/telvoro/galrodex/di/GalroDexComponent;", 0)};
		INSTANCE = new GalroDexComponentHolder();
		componentDelegate = RuntimeUtils.createDefaultProvider();
	}

	// Creates the component on first access and keeps it in the delegate.
	public final GalroDexComponent getComponent() {
		KProperty[] properties = delegatedProperties;
		LazyValue lazyValue = componentDelegate;
		if ((GalroDexComponent) lazyValue.getValue(this, properties[0]) == null) {
			CoreApplication application = CoreApplication.instance;
			CoreComponent coreComponent = appcomponent.AppComponentHolder.getInstance().getCoreComponent();
			AppCoreDependencies coreDependencies = new AppCoreDependencies(coreComponent, 21);
			// A bridge is built only when the static componentFactory is non-null, so that field
			// must be set before the first call; otherwise the call throws and nothing is stored.
			AppFeatureBridge bridge = componentFactory != null ? new AppFeatureBridge(14) : null;
			if (bridge == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			GalroDexComponentImpl created = FeatureHelpers.createSubscriptionComponent(coreDependencies, bridge);
			lazyValue.setValue(this, properties[0], created);
		}
		// Both paths share this read, so a null from the delegate, even right after a store, ends
		// in the exception below.
		GalroDexComponent value = (GalroDexComponent) lazyValue.getValue(this, properties[0]);
		if (value == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		return value;
	}
}
