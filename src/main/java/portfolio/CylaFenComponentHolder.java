/*
 * Keeps the portfolio DI component in one shared holder: INSTANCE is the single object, and both
 * accessors go through componentDelegate, passing the same property reference so that the delegate
 * reads and writes one slot.
 */
package portfolio;

import app.component2.LazyValue;
import ru.telvoro.core.di.ModuleDependenciesProvider;
import reflection.PropertyReferences;
import c2c.DependencyProvider;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.rcapitalroportfolio.di.CylaFenRoPortfolioComponent;

public final class CylaFenComponentHolder {

    public static final CylaFenComponentHolder INSTANCE = new CylaFenComponentHolder();

    public static ModuleDependenciesProvider dependenciesProvider;

    /**
     * The only entry is a mutable-property reference that names the component property, and index
     * 0 is used as the delegate key by both accessors.
     */
    public static final KProperty<?>[] propertyDelegates = new KProperty[]{
        PropertyReferences.mutableProperty(
            CylaFenComponentHolder.class,
            "cylaFenRoPortfolioComponent",
            "getCylaFenRoPortfolioComponent()Lru/telvoro/rcapitalroportfolio/di/CylaFenRoPortfolioComponent;",
            0
        )
    };

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(
        new DependencyProvider(2)
    );

    public final CylaFenRoPortfolioComponent getComponent() {
        KProperty property = propertyDelegates[0];
        // If the delegate yields null, this call throws IllegalArgumentException instead of
        // returning null, so callers never receive a null component.
        CylaFenRoPortfolioComponent component = (CylaFenRoPortfolioComponent) componentDelegate.getValue(this, property);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    /**
     * Writes through the same delegate and key that getComponent reads, so a value set here is
     * what later reads see.
     */
    public final void setComponent(CylaFenRoPortfolioComponent component) {
        componentDelegate.setValue(this, propertyDelegates[0], component);
    }
}
