/*
 * Keeps one lazily created WelcomeComponent. welcomeComponent$delegate wraps
 * DependencyProvider(27), and getWelcomeComponent reads it through the single KProperty in
 * $$delegatedProperties.
 */
package app.welcome.res;

import app.bridge3.PropertyReferences;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.core.di.ComponentDependencies;

import kotlin.reflect.KProperty;

import ru.telvoro.welcome.di.WelcomeComponent;

public final class WelcomeComponentHolder {
	public static ComponentDependencies dependencies;
	public static final KProperty[] $$delegatedProperties = new KProperty[]{PropertyReferences.propertyReference(WelcomeComponentHolder.class, "welcomeComponent", "getWelcomeComponent()Lru/telvoro/welcome/di/WelcomeComponent;", 0)};
	public static final WelcomeComponentHolder INSTANCE = new WelcomeComponentHolder();
	/**
	 * Static fields initialize in textual order, so $$delegatedProperties and INSTANCE already
	 * exist when this LazyValue is built.
	 */
	public static final LazyValue welcomeComponent$delegate = RuntimeUtils.createLazy(new DependencyProvider(27));

   public final WelcomeComponent getWelcomeComponent() {
      LazyValue $this$getValue$iv =  welcomeComponent$delegate;
      KProperty property = $$delegatedProperties[0];
      WelcomeComponent value = (WelcomeComponent) $this$getValue$iv.getValue(this, property);
      // A null from the lazy value is thrown as IllegalArgumentException rather than returned, so
      // callers never receive null.
      if (value == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         return value;
      }
   }
}
