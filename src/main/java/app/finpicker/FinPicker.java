/*
 * Exposes a single shared FinPicker whose component is produced on demand by a lazy delegate built
 * from a factory. The getter reads that delegate, passing this instance and the recorded property
 * metadata, and turns a null result into an IllegalArgumentException.
 */
package app.finpicker;

import accruals.ComponentFactory2;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.finpicker.di.FinPickerComponent;

public final class FinPicker {

    public static final KProperty[] properties = {
        Utils2.mutableProperty(FinPicker.class, "finPickerComponent",
            "getFinPickerComponent()Lru/telvoro/finpicker/di/FinPickerComponent;", 0)
    };
    public static final FinPicker INSTANCE = new FinPicker();
    public static final LazyValue finPickerComponentDelegate =
        RuntimeUtils.createProvider(new ComponentFactory2(15));
    public static ServiceModuleFactory componentOwner;

    public final FinPickerComponent getFinPickerComponent2() {
        // Index 0 is the array's only entry, so the array and this lookup must stay in step.
        KProperty property = properties[0];
        FinPickerComponent component =
            (FinPickerComponent) finPickerComponentDelegate.getValue(this, property);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

}
