/*
 * Keeps one SuccessOperationComponent in a delegated property and builds it on first use.
 * getComponent returns the stored value. When that value is null, it requires componentFactory to
 * be set, builds the component from the core component and stores it. setComponent replaces the
 * stored value.
 */
package app.successoperation2;

import app.bridge3.AppFeatureBridge;
import app.bridge3.LoanModuleFactory;
import app.common4.RuntimeUtils;
import app.common5.ScreenHelpers;
import app.component2.LazyValue;
import app.info.Utils2;

import appcomponent.AppComponentHolder;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.successoperation.di.SuccessOperationComponent;

public final class SuccessOperationComponentProvider {
    /**
     * Property metadata passed to every get and set on componentDelegate; index 0 is its only
     * entry.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(SuccessOperationComponentProvider.class, "component", "getComponent()Lru/telvoro/successoperation/di/SuccessOperationComponent;", 0)};
    public static final SuccessOperationComponentProvider INSTANCE = new SuccessOperationComponentProvider();
    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();
    /**
     * Checked only for null in getComponent, where a null value throws IllegalArgumentException
     * before any component is built.
     */
    public static LoanModuleFactory componentFactory;

    public final SuccessOperationComponent getComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        SuccessOperationComponent successOperationComponent = (SuccessOperationComponent) lazyValue.getValue(this, kProperty);
        if (successOperationComponent == null) {
            CoreApplication instance = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            if (componentFactory == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            lazyValue.setValue(this, $$delegatedProperties[0], ScreenHelpers.createSuccessOperationComponent(coreComponent, new AppFeatureBridge(23)));
            // The value is read back after it is stored, so a delegate that still holds nothing
            // fails with IllegalArgumentException instead of returning null.
            SuccessOperationComponent value = (SuccessOperationComponent) lazyValue.getValue(this, $$delegatedProperties[0]);
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return value;
        }
        Object obj = successOperationComponent;
        return (SuccessOperationComponent) obj;
    }

    public final void setComponent(SuccessOperationComponent component) {
        componentDelegate.setValue(this, $$delegatedProperties[0], component);
    }
}
