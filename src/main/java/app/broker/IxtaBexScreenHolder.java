/*
 * Lazily builds one IxtaBexScreenComponent and keeps it in a static holder. The first getComponent
 * call creates it from the app's CoreComponent and stores it in a lazy property delegate. Later
 * calls return the stored value. The static dependencies field must be assigned before that first
 * call, or it throws.
 */
package app.broker;

import app.bridge3.IxtaBexScreenDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyProperty;

import appcomponent.AppComponentHolder;

import app.reflect.PropertyReferences;

import app.broker.di.IxtaBexScreenComponentImpl;

import app.broker.factory.IxtaBexScreenComponentFactory;

import app.broker.main.SyviMexDependencies;

import kotlin.reflect.KProperty;

import ru.telvoro.brokerromainscreen.di.IxtaBexScreenComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class IxtaBexScreenHolder {
    public static final IxtaBexScreenHolder INSTANCE = new IxtaBexScreenHolder();
    public static final LazyProperty componentDelegate;
    public static IxtaBexScreenDependenciesFactory dependencies;
    public static final KProperty[] properties;

    static {
        // properties[0] is the reflective handle of the "component" property. It is the key for
        // every read and write on componentDelegate.
        properties = new KProperty[]{PropertyReferences.mutableProperty(IxtaBexScreenHolder.class, "component",
                "getComponent()Lru/telvoro/brokerromainscreen/di/IxtaBexScreenComponent;", 0)};
        componentDelegate = RuntimeUtils.lazyProperty();
    }

    public final IxtaBexScreenComponent getComponent() {
        LazyProperty component = IxtaBexScreenHolder.componentDelegate;
        IxtaBexScreenComponent nullable = (IxtaBexScreenComponent) component.getValue(this, properties[0]);
        if (nullable == null) {
            CoreApplication application = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            // This field is only checked for null. The factory below receives a new
            // SyviMexDependencies rather than this value.
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            IxtaBexScreenComponentImpl created =
                    IxtaBexScreenComponentFactory.create(new SyviMexDependencies(), coreComponent);
            component.setValue(this, properties[0], created);
            // Re-reads through the delegate so the caller gets exactly what the delegate holds. A
            // null here also throws IllegalArgumentException.
            nullable = (IxtaBexScreenComponent) component.getValue(this, properties[0]);
            if (nullable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }

        return nullable;
    }
}
