/*
 * Keeps one lazily supplied AddressComponent behind a Kotlin-style delegated property. The static
 * block builds the property metadata, the singleton and a provider fed by DependencyFactory(11).
 * getAddressV2Component reads the value through that provider and rejects null.
 */
package address;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import accountclose.presentation2.DependencyFactory;
import kotlin.reflect.KProperty;
import ru.telvoro.addressv2.di.AddressComponent;

public final class AddressComponentHolder {
    public static final KProperty[] properties;
    public static final AddressComponentHolder INSTANCE;
    public static final LazyValue addressV2ComponentDelegate;
    public static ModuleDependenciesProvider dependenciesProvider;

    static {
        // The single entry describes the mutable property addressV2Component and its getter
        // signature, and the getter reads it back by index 0.
        KProperty[] delegatedProperties = new KProperty[]{Utils2.mutableProperty(AddressComponentHolder.class, "addressV2Component", "getAddressV2Component()Lru/telvoro/addressv2/di/AddressComponent;", 0)};
        properties = delegatedProperties;
        INSTANCE = new AddressComponentHolder();
        addressV2ComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(11));
    }

    public final AddressComponent getAddressV2Component() {
        KProperty property = properties[0];
        AddressComponent value = (AddressComponent) addressV2ComponentDelegate.getValue(this, property);
        // A null from the provider becomes an IllegalArgumentException with a fixed message, so
        // callers never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
