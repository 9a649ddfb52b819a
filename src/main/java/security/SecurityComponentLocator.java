/*
 * Holds the single SecurityComponentLocator instance and a delegate that
 * ComponentDelegates.createProvider builds from ProviderFunction(0), whose invoke returns a new
 * DefaultFactory. The one-element KProperty array describes a securityComponent property for use
 * with that delegate.
 */
package security;

import delegate.ComponentDelegates;
import kotlin.reflect.KProperty;
import app.component2.LazyValue;
import reflection.PropertyReferences;

public final class SecurityComponentLocator {

    public static final LazyValue securityComponentDelegate;
    public static final SecurityComponentLocator INSTANCE;
    public static final KProperty[] securityComponentProperties;

    static {
        SecurityComponentLocator securityComponentLocator = new SecurityComponentLocator();
        INSTANCE = securityComponentLocator;
        securityComponentProperties = new KProperty[]{PropertyReferences.mutableProperty(SecurityComponentLocator.class, "securityComponent", "getSecurityComponent()Lru/telvoro/security/di/SecurityComponent;", 0)};
        securityComponentDelegate = ComponentDelegates.createProvider(new ProviderFunction(0));
    }
}
