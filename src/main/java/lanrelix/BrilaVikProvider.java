/*
 * Hands out a BrilaVikComponent that componentLazy produces through a provider built from
 * ProviderLambda. getComponent asks that lazy value for it, passing the single property
 * descriptor, and turns a null result into an exception.
 */
package lanrelix;

import app.component2.LazyValue;

import app.bridge3.CoreModuleDependenciesFactory;

import kotlin.reflect.KProperty;

import lambdas.ProviderLambda;

import app.info.Utils2;

import ru.telvoro.brilavik.di.BrilaVikComponent;

import app.common4.RuntimeUtils;

public final class BrilaVikProvider {

    public static CoreModuleDependenciesFactory component;

    /**
     * Holds one descriptor, at index 0, which getComponent passes to componentLazy.getValue
     * together with the receiver.
     */
    public static final KProperty[] PROPERTY_DELEGATES = {Utils2.mutableProperty(BrilaVikProvider.class, "digitalRubleC2CComponent", "getBrilaVikComponent()Lru/telvoro/brilavik/di/BrilaVikComponent;", 0)};

    public static final BrilaVikProvider INSTANCE = new BrilaVikProvider();

    // 29 selects the component factory inside the shared lambda class
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ProviderLambda(29));

    public final BrilaVikComponent getComponent() {
        KProperty property = PROPERTY_DELEGATES[0];
        BrilaVikComponent value = (BrilaVikComponent) componentLazy.getValue(this, property);
        // A null from the provider becomes an IllegalArgumentException, so callers of getComponent
        // never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
