/*
 * Process-wide holder for the Asm component. A static lazy provider created from
 * ComponentFactory2(2) stores the value, and getAsmComponent and setAsmComponent read and write
 * it. Both use the single descriptor in properties as the key.
 */
package ixvinor;

import ru.telvoro.ixvinor.di.AsmComponent;

import app.bridge3.ModuleDependenciesAdapter;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accruals.ComponentFactory2;

import kotlin.reflect.KProperty;

public final class AsmComponentHolder {
    public static final AsmComponentHolder INSTANCE = new AsmComponentHolder();
    public static final LazyValue asmComponentDelegate;
    public static ModuleDependenciesAdapter componentOverride;
    public static final KProperty[] properties;

    static {
        // The array has exactly one entry, so both accessors pass properties[0].
        KProperty[] kPropertyArr = {Utils2.mutableProperty(AsmComponentHolder.class, "asmComponent", "getAsmComponent()Lru/telvoro/ixvinor/di/AsmComponent;", 0)};
        properties = kPropertyArr;
        asmComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory2(2));
    }

    public final AsmComponent getAsmComponent() {
        AsmComponent component = (AsmComponent) asmComponentDelegate.getValue(this, properties[0]);
        // A null value is never handed out. The getter raises IllegalArgumentException instead.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setAsmComponent(AsmComponent value) {
        asmComponentDelegate.setValue(this, properties[0], value);
    }
}
