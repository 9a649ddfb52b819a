package app.norvavik;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import componentfactory.ComponentLambda;

import kotlin.reflect.KProperty;

import ru.telvoro.digitalrublecbdcparsing.BraviTroNorvaVikApi;
import ru.telvoro.digitalrublecbdcparsing.di.BraviTroNorvaVikComponent;

/**
 * Singleton entry point to the digital ruble parsing API. The component behind it is built lazily,
 * on the first call to getBraviTroNorvaVikApi.
 */
public final class BraviTroApiProvider {
    /**
     * Index 0 describes the delegated component property. getValue receives it along with this.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(BraviTroApiProvider.class, "braviTroNorvaVikComponent", "getBraviTroNorvaVikComponent()Lru/telvoro/digitalrublecbdcparsing/di/BraviTroNorvaVikComponent;", 0)};
    public static final BraviTroApiProvider INSTANCE = new BraviTroApiProvider();
    // Lazily created component, read through the delegated property above.
    public static final LazyValue componentDelegate = RuntimeUtils.lazyValue(new ComponentLambda(15));

    public final BraviTroNorvaVikApi getBraviTroNorvaVikApi() {
        KProperty property = $$delegatedProperties[0];
        BraviTroNorvaVikComponent component = (BraviTroNorvaVikComponent) componentDelegate.getValue(this, property);
        // A null component fails here with IllegalArgumentException, so a null api is never
        // returned.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component.getApi();
    }
}
