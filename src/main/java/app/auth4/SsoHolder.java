/*
 * Supplies the SSO API through two component delegates built in the static initializer from
 * ComponentFactory3 instances. The static block fills delegatedProperties before the delegates
 * exist, and each getter passes its KProperty to its delegate's getValue: index 0 for the internal
 * component, 1 for the shared one. getSsoApi goes through the shared component and returns its
 * ssoApi(). A null result from either delegate throws IllegalArgumentException instead of being
 * returned. This class never reads or writes apiInstance.
 */
package app.auth4;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.factory2.ComponentFactory3;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sso.SsoApi;
import ru.telvoro.sso.di.SharedSsoComponent;
import ru.telvoro.sso.di.SsoComponent;

public final class SsoHolder {

    @NotNull
    public static final SsoHolder SsoApiHolder;

    @NotNull
    public static final LazyValue internalSsoComponentDelegate;

    @NotNull
    public static final LazyValue sharedSsoComponentDelegate;

    public static final KProperty[] delegatedProperties;

    public static ModuleFactory apiInstance;

    static {
        KProperty[] properties1 = {
            Utils2.mutableProperty(SsoHolder.class, "internalSsoComponent",
                "getInternalSsoComponent()Lru/telvoro/sso/di/SsoComponent;", 0),
            Utils2.mutableProperty(SsoHolder.class, "sharedSsoComponent",
                "getSharedSsoComponent()Lru/telvoro/sso/di/SharedSsoComponent;", 0)
        };
        delegatedProperties = properties1;
        SsoApiHolder = new SsoHolder();
        internalSsoComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(9));
        sharedSsoComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(10));
    }

    @NotNull
    public final SsoApi getSsoApi() {
        return this.getSharedSsoComponent2().ssoApi();
    }

    public final SsoComponent getInternalSsoComponent2() {
        // The index must match the order of the array built in the static block; swapping entries
        // would hand each delegate the other's property.
        KProperty property = delegatedProperties[0];
        Object value = internalSsoComponentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (SsoComponent) value;
    }

    public final SharedSsoComponent getSharedSsoComponent2() {
        KProperty property = delegatedProperties[1];
        Object value = sharedSsoComponentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (SharedSsoComponent) value;
    }
}
