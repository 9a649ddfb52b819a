/*
 * Lazily builds the module's dependency component and caches it as a process-wide singleton held
 * in a delegated property. The getter reads the value through the delegate. When that read gives
 * null, it builds the component from the core component and a premium-actions object, stores it
 * through the delegate and reads it back. componentProvider must be assigned before the first read
 * that finds no component; otherwise the getter throws IllegalArgumentException.
 */
package app.premium;

import app.bridge3.ModuleDependencyFactory;
import app.bridge3.PremiumActionsImpl;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import appcomponent.AppComponentHolder;
import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import lansaria.mapping.ComposeUtilsKt;

import pelbezo.component.PelbeZoComponentImpl;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.pelbezo.di.PelbeZoComponent;

public final class PelbeZoHolder {
    public static ModuleDependencyFactory componentProvider;
    /**
     * Property metadata passed to the delegate on every read and write; index 0 describes
     * privilegeComponent.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(PelbeZoHolder.class, "privilegeComponent", "getPrivilegeComponent()Lru/telvoro/pelbezo/di/PelbeZoComponent;", 0)};
    public static final PelbeZoHolder INSTANCE = new PelbeZoHolder();
    public static final LazyValue privilegeComponentDelegate = RuntimeUtils.createDefaultProvider();

    public final PelbeZoComponent getPrivilegeComponent() {
        PelbeZoComponent pelbeZoComponent = (PelbeZoComponent) privilegeComponentDelegate.getValue(this, properties[0]);
        if (pelbeZoComponent == null) {
            CoreApplication instance = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            // The component can only be built once the dependency factory has been registered.
            PremiumActionsImpl premiumActions = componentProvider != null ? new PremiumActionsImpl(6) : null;
            if (premiumActions != null) {
                PelbeZoComponentImpl component = ComposeUtilsKt.createPelbeZoComponent(premiumActions, coreComponent);
                privilegeComponentDelegate.setValue(this, properties[0], component);
                // Reads back through the delegate rather than returning the built instance, so the
                // caller gets exactly what the delegate now holds.
                PelbeZoComponent pelbeZoComponent2 = (PelbeZoComponent) privilegeComponentDelegate.getValue(this, properties[0]);
                if (pelbeZoComponent2 != null) {
                    return pelbeZoComponent2;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Reached when componentProvider was still null, so no component could be built.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return pelbeZoComponent;
    }
}
