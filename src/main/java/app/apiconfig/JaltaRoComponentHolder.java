/*
 * Keeps one process-wide holder whose getJaltaRoComponent reads a JaltaRoComponent from a
 * LazyValue. The static block builds that LazyValue from a ComponentProvider with the argument 25.
 * Each read passes the first $$delegatedProperties entry to getValue and turns a null result into
 * an IllegalArgumentException, so callers get either a non-null component or an exception.
 */
package app.apiconfig;

import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.jaltaro.di.JaltaRoComponent;

/**
 * DI-контейнер digital ruble.
 */
public final class JaltaRoComponentHolder {
	public static final JaltaRoComponentHolder INSTANCE;
	public static CoreModuleDependenciesFactory component;
	public static final LazyValue componentLazy;

	public JaltaRoComponentHolder() {
	}

	static {
		JaltaRoComponentHolder holder = new JaltaRoComponentHolder();
		INSTANCE = holder;
		componentLazy = RuntimeUtils.createProvider(new ComponentProvider(25));
	}

	public final JaltaRoComponent getJaltaRoComponent() {
		LazyValue lazy = componentLazy;
		KProperty[] properties = $$delegatedProperties;
		KProperty kProperty0 = properties[0];

		JaltaRoComponent value = (JaltaRoComponent) lazy.getValue(this, kProperty0);
		if (value == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		return value;
	}

	/**
	 * Java runs static initializers in textual order, so this array is filled after the static
	 * block above. Code in that block must not call getJaltaRoComponent, or indexing the
	 * still-null array would throw.
	 */
	public static final KProperty[] $$delegatedProperties = new KProperty[] { Utils2
			.mutableProperty(
					JaltaRoComponentHolder.class,
					"digitalRubleC2GComponent",
					"getJaltaRoComponent()Lru/telvoro/jaltaro/di/JaltaRoComponent;",
					0) };
}
