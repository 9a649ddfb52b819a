/*
 * Holds one shared QuaraRaComponent behind a static, lazily backed delegate. getQuaraRaComponent
 * asks the component-holder delegate for its value and passes along the property descriptor at
 * index 0. The delegate is built once, when the class loads, from a FactoryLambda created with 26.
 */
package quarara;

import delegates.ComponentDelegates;

import deps.ComponentDependencies;

import factories.FactoryLambda;

import holders.ComponentHolderDelegate;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.quarara.di.QuaraRaComponent;

public final class QuaraRaComponentHolder {

    /**
     * Holds a property descriptor for quaraRaComponent. Index 0 is the one passed to the
     * delegate, so its name and getter signature must keep matching getQuaraRaComponent.
     */
    public static final KProperty[] $$delegatedProperties;
    public static ComponentDependencies dependencies;

    static {
        // Static initializers run in source order, so this block fills the array before INSTANCE
        // and the delegate exist. Any later call to getQuaraRaComponent therefore finds index 0
        // set.
        $$delegatedProperties = new KProperty[]{PropertyReferences.property(QuaraRaComponentHolder.class, "quaraRaComponent", "getQuaraRaComponent()Lru/telvoro/quarara/di/QuaraRaComponent;", 0)};
    }

    public static final QuaraRaComponentHolder INSTANCE = new QuaraRaComponentHolder();
    public static final ComponentHolderDelegate quaraRaComponentDelegate = ComponentDelegates.componentHolder(new FactoryLambda(26));

    public final QuaraRaComponent getQuaraRaComponent() {
        KProperty kProperty = $$delegatedProperties[0];
        QuaraRaComponent value = (QuaraRaComponent) quaraRaComponentDelegate.getValue(this, kProperty);
        // A null from the delegate becomes an IllegalArgumentException instead of a null return,
        // so callers of this getter never get null back.
        if (value != null) {
            return (QuaraRaComponent) value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
