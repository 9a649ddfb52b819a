/*
 * Keeps one process-wide AccrualsComponent behind a delegate that the static initializer creates
 * once from a ComponentFactory2. The getter and the setter both go through that delegate and pass
 * the single entry of $$delegatedProperties as the property key. The getter rejects a null result,
 * so a component must be available before any read succeeds, and the setter can replace it at any
 * time.
 */
package accruals;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.bridge3.ModuleDependenciesSwitch;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.accruals.di.AccrualsComponent;

public final class AccrualsComponentHolder {

    /**
     * Assigned once in the static block below; every read and write of the component is routed
     * through it.
     */
    public static final LazyValue accrualsComponentDelegate;

    /**
     * Its only element is the property argument handed to the delegate by both the getter and the
     * setter.
     */
    public static final KProperty[] $$delegatedProperties = {
            Utils2.mutableProperty(AccrualsComponentHolder.class, "accrualsComponent", "getAccrualsComponent()Lru/telvoro/accruals/di/AccrualsComponent;", 0)
    };
    public static final AccrualsComponentHolder INSTANCE = new AccrualsComponentHolder();

    public static ModuleDependenciesSwitch componentProvider;

    static {
        accrualsComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory2(0));
    }

    public final AccrualsComponent getAccrualsComponent2() {
        KProperty kProperty = $$delegatedProperties[0];
        AccrualsComponent component = (AccrualsComponent) accrualsComponentDelegate.getValue(this, kProperty);
        // A null from the delegate becomes an IllegalArgumentException instead of being returned,
        // so callers never receive null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setAccrualsComponent2(AccrualsComponent component) {
        accrualsComponentDelegate.setValue(this, $$delegatedProperties[0], component);
    }

}
