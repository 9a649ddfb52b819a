/*
 * Keeps one BraraRelComponent per process in a LazyValue delegate and builds it on demand. On a
 * miss, getComponent takes the core component from the app component holder and pairs it with a
 * new FeatureActionsProvider. It then builds the component, stores it and reads it back. The
 * static componentFactory must be non-null before the first call, or the build fails.
 */
package app.brararel;

import app.common4.RuntimeUtils;
import app.common.util.CommonFactories;
import app.component2.LazyValue;
import app.bridge3.FeatureActionsProvider;
import app.bridge3.LoanModuleFactory;
import app.brararel.di.BraraRelComponentImpl;
import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.brararel.di.graph.BraraRelComponent;

public final class BraraRelComponentHolder {

	public static final KProperty[] delegatedProperties;
	public static final BraraRelComponentHolder INSTANCE;
	public static final LazyValue componentDelegate;
	public static LoanModuleFactory componentFactory;

	static {
		// This single property reference is the key that every getValue and setValue call on the
		// delegate passes.
		delegatedProperties = new KProperty[] {
				PropertyReferences.mutableProperty(BraraRelComponentHolder.class, "component", "getComponent()Lru/telvoro/brararel/di/graph/BraraRelComponent;", 0)};
		INSTANCE = new BraraRelComponentHolder();
		componentDelegate = RuntimeUtils.createDefaultProvider();
	}

	// Creates the component on first access and keeps it in the delegate.
	public final BraraRelComponent getComponent() {
		KProperty[] properties = delegatedProperties;
		LazyValue lazyValue = componentDelegate;
		BraraRelComponent component = (BraraRelComponent) lazyValue.getValue(this, properties[0]);
		if (component == null) {
			CoreApplication instance = CoreApplication.instance;
			appcomponent.AppComponentHolder holder = appcomponent.AppComponentHolder.getInstance();
			CoreComponent core = holder.getCoreComponent();
			LoanModuleFactory factory = componentFactory;
			FeatureActionsProvider provider = null;
			// Only componentFactory's nullness matters here, because the provider itself is always
			// built from the fixed argument 18.
			if (factory != null) {
				provider = new FeatureActionsProvider(18);
			}
			if (provider == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			BraraRelComponentImpl created = CommonFactories.createBraraRelComponent(core, provider);
			lazyValue.setValue(this, properties[0], created);
			// Reading back after setValue returns what the delegate actually holds, so a delegate
			// that keeps null still ends in the exception below.
			component = (BraraRelComponent) lazyValue.getValue(this, properties[0]);
			if (component == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			return component;
		}
		return component;
	}
}
