/*
 * Hands out two session dependency components, each backed by a static LazyValue delegate made by
 * RuntimeUtils.createProvider. A getter reads its delegate with the KProperty at the matching
 * index of delegatedProperties. It turns a null result into IllegalArgumentException, so callers
 * get a component or an exception, never null. All state is static; the shared instance just gives
 * callers one object to call the getters on.
 */
package app.cq;

import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.providers.ServiceProvider;
import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import ru.telvoro.session.di.SessionComponent;
import ru.telvoro.session.di.SessionPermanentComponent;

public final class SessionComponents {

    /**
     * Order matters: index 0 describes sessionComponent and index 1 sessionPermanentComponent, and
     * each getter indexes this array directly.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.property(SessionComponents.class, "sessionComponent",
            "getSessionComponent()Lru/telvoro/session/di/SessionComponent;", 0),
            PropertyReferences.property(SessionComponents.class, "sessionPermanentComponent",
            "getSessionPermanentComponent()Lru/telvoro/session/di/SessionPermanentComponent;", 0)};

    public static final LazyValue sessionComponentDelegate = RuntimeUtils.createProvider(new ServiceProvider(29));
    public static final LazyValue sessionPermanentComponentDelegate = RuntimeUtils.createProvider(new ComponentProvider(0));

    public static final SessionComponents instance = new SessionComponents();

    public static ModuleFactory component;

    public final SessionComponent getSessionComponent() {
        KProperty property = delegatedProperties[0];
        SessionComponent value = (SessionComponent) sessionComponentDelegate.getValue(this, property);
        // Rejecting null here lets callers use the declared return type without checking it
        // themselves.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final SessionPermanentComponent getSessionPermanentComponent() {
        // Index 1 names sessionPermanentComponent; a null value throws like getSessionComponent.
        KProperty property = delegatedProperties[1];
        SessionPermanentComponent value = (SessionPermanentComponent) sessionPermanentComponentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
