/*
 * Process-wide holder that serves one CyraVexComponent through a delegate created in the static
 * initializer from LazyFactory.create and new ComponentFactory3(6). The KProperty array is filled
 * first because getCyraVexComponent passes its single entry to the delegate's getValue.
 */
package insurance.policies.di;

import app.bridge3.ServiceModuleFactory;

import app.capture.LazyValueDelegate;

import util.LazyFactory;

import app.di.factory2.ComponentFactory3;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.cyravex.di.CyraVexComponent;

public final class CyraVexComponentHolder {
    public static final CyraVexComponentHolder INSTANCE;
    public static final LazyValueDelegate cyraVexComponent$delegate;

    public static final KProperty[] delegatedProperties;

    public static ServiceModuleFactory serviceModuleFactory;

    static {
        delegatedProperties = new KProperty[]{Utils2.mutableProperty(CyraVexComponentHolder.class, "cyraVexComponent", "getCyraVexComponent()Lru/telvoro/cyravex/di/CyraVexComponent;", 0)};
        INSTANCE = new CyraVexComponentHolder();
        cyraVexComponent$delegate = LazyFactory.create(new ComponentFactory3(6));
    }

    public final CyraVexComponent getCyraVexComponent() {
        KProperty property = CyraVexComponentHolder.delegatedProperties[0];
        Object value = CyraVexComponentHolder.cyraVexComponent$delegate.getValue(this, property);
        // A null from the delegate is rejected with IllegalArgumentException instead of being
        // returned, so callers never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (CyraVexComponent)value;
    }
}
