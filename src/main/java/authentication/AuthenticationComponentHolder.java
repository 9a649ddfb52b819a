/*
 * Hands out an AuthenticationScopeComponent through the static delegate componentDelegate. The
 * getter passes INSTANCE and the single KProperty in delegatedProperties to
 * componentDelegate.getValue, casts the result and throws IllegalArgumentException when it is
 * null. Static fields initialize in source order, so delegatedProperties exists before any call
 * can index it.
 */
package authentication;

import app.bridge3.ModuleDependenciesSwitch;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.authentication.di.AuthenticationScopeComponent;

public final class AuthenticationComponentHolder {
    public static ModuleDependenciesSwitch component;
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(AuthenticationComponentHolder.class, "authenticationScopeComponent", "getAuthenticationScopeComponent()Lru/telvoro/authentication/di/AuthenticationScopeComponent;", 0)};
    public static final AuthenticationComponentHolder INSTANCE = new AuthenticationComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(20));

    public final AuthenticationScopeComponent getAuthenticationScopeComponent() {
        // Index 0 is the array's only entry. The cast throws ClassCastException if the delegate
        // yields any other type.
        AuthenticationScopeComponent value = (AuthenticationScopeComponent) componentDelegate.getValue(this, delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
