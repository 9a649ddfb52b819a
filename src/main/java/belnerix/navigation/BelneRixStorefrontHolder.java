/*
 * Singleton that keeps storefront dependency state in public statics. These are a mutable
 * component field, a one-element array holding a reflective reference to that property, and a lazy
 * delegate that RuntimeUtils.createProvider builds from DependencyProvider(15).
 */
package belnerix.navigation;

import app.component2.LazyValue;
import app.bridge3.CoreModuleDependenciesFactory;
import app.component.DependencyProvider;
import reflection.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

public final class BelneRixStorefrontHolder {
    public static final BelneRixStorefrontHolder instance = new BelneRixStorefrontHolder();
    public static CoreModuleDependenciesFactory component;
    public static final KProperty[] properties = {
        PropertyReferences.mutableProperty(BelneRixStorefrontHolder.class, "component", "getComponent()Lru/telvoro/creditproductsstorefront/di/BelneRixStorefrontComponent;", 0)
    };
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(15));
}
