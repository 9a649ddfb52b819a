/*
 * Keeps the auth settings module's AuthSettingsComponent behind a provider built from
 * DependencyFactory case 0 and exposes it through the single INSTANCE. The static block fills
 * componentProperties before creating componentDelegate. getComponent reads through that delegate
 * and throws IllegalArgumentException on a null result. componentProvider must be non-null before
 * the provider runs case 0, or case 0 throws.
 */
package authsettings;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import kotlin.reflect.KProperty;

import ru.telvoro.authsettings.di.AuthSettingsComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class AuthSettingsComponentHolder {
    public static ModuleDependenciesSwitch componentProvider;
    public static final LazyValue componentDelegate;
    /**
     * One-element array whose entry 0 describes the component property and is passed to the
     * delegate on each read.
     */
    public static final KProperty[] componentProperties;
    public static final AuthSettingsComponentHolder INSTANCE = new AuthSettingsComponentHolder();

    public AuthSettingsComponent getComponent() {
        AuthSettingsComponent authSettingsComponent = (AuthSettingsComponent) componentDelegate.getValue(this, componentProperties[0]);
        if (authSettingsComponent != null) {
            return authSettingsComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    static {
        componentProperties = new KProperty[]{Utils2.mutableProperty(AuthSettingsComponentHolder.class, "component", "getComponent()Lru/telvoro/authsettings/di/AuthSettingsComponent;", 0)};

        componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(0));
    }
}
