/*
 * Keeps one LanvaNexComponent in a static delegate that every holder shares, reached through the
 * singleton instance. getComponent reads the delegate's value and throws IllegalArgumentException
 * when it is null. setComponent stores a new component in its place.
 */
package valsarel.api;

import app.bridge3.CoreModuleDependenciesFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import ru.telvoro.lanvanex.di.LanvaNexComponent;

public final class LanvaNexHolder {
	public final static KProperty[] properties = new KProperty[]{app.info.Utils2.mutableProperty(LanvaNexHolder.class, "lanvaNexComponent", "getLanvaNexComponent()Lru/telvoro/lanvanex/di/LanvaNexComponent;", 0)};

	/**
	 * ComponentProvider(22) is handed to createProvider to build the delegate. Because the field
	 * is static, a component set through any holder is what every later getComponent call sees.
	 */
	public final static LazyValue componentDelegate = app.common4.RuntimeUtils.createProvider(new app.cq.ComponentProvider(22));
	public final static LanvaNexHolder instance = new LanvaNexHolder();
	public static CoreModuleDependenciesFactory dependencies;

	public final LanvaNexComponent getComponent() {
		KProperty px = properties[0];
		LanvaNexComponent castResult = (LanvaNexComponent) componentDelegate.getValue(this, px);
		if (castResult == null)
			throw new IllegalArgumentException("Required value was null.");
		return castResult;
	}

	public final void setComponent(LanvaNexComponent component) {
	    componentDelegate.setValue(this, properties[0], component);
	}
}
