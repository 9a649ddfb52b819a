/*
 * Holds the PrireLix feature component in a property delegate and creates it on first access.
 * getComponent reads the delegate; when it is empty, it takes the core component from the app
 * holder, builds dependencies, stores a new component through setComponent, and reads it back.
 * Both reads and the write pass the same KProperty from properties[0], so the delegate always sees
 * one property.
 */
package app.ixmeza;

import androidx.datastore.preferences.protobuf.q1_2;

import app.info.Utils2;

import app.bridge3.ModuleDependencyFactory;
import app.bridge3.PrireLixDependenciesImpl;

import kotlin.reflect.KProperty;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.prirelix.di.PrireLixComponent;

import app.common4.RuntimeUtils;

import app.prirelix.PrireLixComponentImpl;

import app.component2.LazyValue;

import appcomponent.AppComponentHolder;

public final class PrireLixComponentHolder {
    public static ModuleDependencyFactory componentRef;
    public static final KProperty[] properties = {Utils2.mutableProperty(PrireLixComponentHolder.class, "component",
            "getComponent()Lru/telvoro/prirelix/di/PrireLixComponent;", 0)};
    public static final PrireLixComponentHolder INSTANCE = new PrireLixComponentHolder();

    public static final LazyValue componentDelegate;

    static {
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final PrireLixComponent getComponent() {
        final KProperty property = PrireLixComponentHolder.properties[0];
        final LazyValue componentDelegate = PrireLixComponentHolder.componentDelegate;
        final PrireLixComponent component = (PrireLixComponent) componentDelegate.getValue(this, property);
        if (component == null) {
            // Creation depends on componentRef: while it is null, no dependencies are built and
            // the call throws IllegalArgumentException, so componentRef must be set before the
            // first getComponent that finds the delegate empty.
            final CoreComponent coreComponent = AppComponentHolder.get().getCoreComponent();
            PrireLixDependenciesImpl variable = null;
            if (componentRef != null) {
                variable = new PrireLixDependenciesImpl();
            }
            if (variable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            setComponent(q1_2.K(coreComponent, variable));
            // The new component is read back through the delegate rather than returned directly,
            // so the result is whatever the delegate holds after the write, and a null there also
            // throws.
            final PrireLixComponent created = (PrireLixComponent) componentDelegate.getValue(this, properties[0]);
            if (created == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return created;
        }
        return component;
    }

    public final void setComponent(final PrireLixComponentImpl component) {
        final KProperty property = properties[0];
        componentDelegate.setValue(this, property, component);
    }
}
