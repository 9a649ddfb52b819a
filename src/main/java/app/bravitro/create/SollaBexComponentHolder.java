/*
 * Keeps one holder whose getSollaBexComponent reads a SollaBexComponent from a LazyValue built
 * from a ComponentProvider with the argument 26. It passes the first $$delegatedProperties entry
 * to getValue and throws IllegalArgumentException when the value is null.
 */
package app.bravitro.create;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.sollabex.di.SollaBexComponent;

/**
 * DI-контейнер digital ruble create.
 */
public final class SollaBexComponentHolder {
	public final static KProperty[] $$delegatedProperties;


	public final static SollaBexComponentHolder INSTANCE;
	public static ModuleDependenciesProvider component;
	public final static LazyValue componentLazy;

	public SollaBexComponentHolder() {
	}

	public final SollaBexComponent getSollaBexComponent() {
		SollaBexComponent value = (SollaBexComponent)componentLazy.getValue(this, $$delegatedProperties[0]);
		if (value == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		return value;
	}

	static {
		// Filled first in the static block, so the property array exists before INSTANCE and
		// componentLazy are assigned, and before any getter call could index it.
		$$delegatedProperties = new KProperty[] { Utils2.mutableProperty(SollaBexComponentHolder.class, "sollaBexComponent", "getSollaBexComponent()Lru/telvoro/sollabex/di/SollaBexComponent;", 0)};

		SollaBexComponentHolder holder = new SollaBexComponentHolder();
		INSTANCE = holder;
		componentLazy = RuntimeUtils.createProvider(new ComponentProvider(26));

	}
}
