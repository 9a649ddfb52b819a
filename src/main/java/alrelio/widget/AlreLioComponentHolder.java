package alrelio.widget;

import app.torratix.DependencyProvider;
import componentfactories.ComponentFactoryLambda;
import app.component2.LazyValue;
import propertyrefs.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

public final class AlreLioComponentHolder {
    /**
     * Null until assigned from outside; nothing in this class sets it.
     */
    public static DependencyProvider dependencyProvider;
    /**
     * Property reference used by the alreLioComponent delegate.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.create(AlreLioComponentHolder.class, "alreLioComponent",
            "getAlreLioComponent()Lru/telvoro/alrelio/di/AlreLioComponent;", 0)};
    public static final AlreLioComponentHolder INSTANCE = new AlreLioComponentHolder();
    // Delegate backing the alreLioComponent property
    public static final LazyValue componentLazy = RuntimeUtils.lazyValue(new ComponentFactoryLambda(11));
}
