/*
 * Singleton that supplies a SelfEmployedComponent through a lazy delegate created from
 * ComponentFactory(2). getSelfEmployedComponent2 asks that delegate for its value, passing this
 * holder and the reflected property stored in properties[0], and refuses a null result.
 * dependencies is a public mutable static field that this file only declares.
 */
package selfemployed.resources;

import app.component2.LazyValue;

import app.info.Utils2;

import delegates.ComponentDelegates;

import dependencies.FeatureDependencies;

import factories.ComponentFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.selfemployed.di.SelfEmployedComponent;

public final class SelfEmployedComponentHolder {
    public static FeatureDependencies dependencies;
    /**
     * The only entry is a property descriptor for selfEmployedComponent, and the getter passes it
     * to the delegate as the property being read.
     */
    public static final KProperty[] properties = {Utils2.reflectAsMutableProperty0(SelfEmployedComponentHolder.class, "selfEmployedComponent",
            "getSelfEmployedComponent()Lru/telvoro/selfemployed/di/SelfEmployedComponent;", 0)};
    public static final SelfEmployedComponentHolder INSTANCE = new SelfEmployedComponentHolder();
    /**
     * Static fields initialize in textual order, so properties and INSTANCE already exist before
     * this delegate is built.
     */
    public static final LazyValue componentDelegate = ComponentDelegates.holder(new ComponentFactory(2));

    public final SelfEmployedComponent getSelfEmployedComponent2() {
        KProperty kProperty = properties[0];
        SelfEmployedComponent selfEmployedComponent = (SelfEmployedComponent) componentDelegate.getValue(this, kProperty);
        // If the delegate yields null, the caller gets an IllegalArgumentException rather than a
        // null component.
        if (selfEmployedComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return selfEmployedComponent;
    }
}
