/*
 * Gives access to one shared AlreLioComponent kept in the static componentLazy, which is created
 * from ComponentFactoryLambda(11). The getter hands componentLazy this holder and the stored
 * property reference so that the delegate can serve the value.
 */
package alrelio.widget;

import componentfactories.ComponentFactoryLambda;
import app.component2.LazyValue;
import propertyrefs.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.telvoro.alrelio.di.AlreLioComponent;

public final class AlreLioComponentHolder {
    public static Function0<Object> dependencyProvider;
    /**
     * Property reference used by the alreLioComponent delegate.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.create(AlreLioComponentHolder.class, "alreLioComponent",
            "getAlreLioComponent()Lru/telvoro/alrelio/di/AlreLioComponent;", 0)};
    public static final AlreLioComponentHolder INSTANCE = new AlreLioComponentHolder();
    // Delegate backing the alreLioComponent property
    public static final LazyValue componentLazy = RuntimeUtils.lazyValue(new ComponentFactoryLambda(11));

    public final AlreLioComponent getAlreLioComponent() {
        // Index 0 is the only entry in delegatedProperties, and the cast throws ClassCastException
        // unless the delegate yields an AlreLioComponent.
        return (AlreLioComponent) componentLazy.getValue(this, delegatedProperties[0]);
    }
}
