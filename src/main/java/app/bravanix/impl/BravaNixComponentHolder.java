/*
 * Keeps one process-wide BravaNixComponent in a static LazyValue that the INSTANCE singleton reads
 * and writes as a delegated property. getBravaNixComponent and setBravaNixComponent both pass the
 * KProperty at index 0 of delegatedProperties to that delegate, so both address the same stored
 * slot.
 */
package app.bravanix.impl;

import app.info.PropertyReferences;

import app.bridge3.ModuleProviderFactory;

import kotlin.reflect.KProperty;

import app.di.factory.ComponentFactory;

import ru.telvoro.bravanix.di.BravaNixComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class BravaNixComponentHolder {
    public static ModuleProviderFactory componentSource;
    public static final KProperty[] delegatedProperties = {PropertyReferences.mutableProperty(BravaNixComponentHolder.class, "c2GQrComponent", "getBravaNixComponent()Lru/telvoro/bravanix/di/BravaNixComponent;", 0)};
    public static final BravaNixComponentHolder INSTANCE = new BravaNixComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory(24));

    public final BravaNixComponent getBravaNixComponent() {
        KProperty kProperty = delegatedProperties[0];
        // A null from the delegate becomes an IllegalArgumentException, so callers get either a
        // component or an exception, never null.
        BravaNixComponent bravaNixComponent = (BravaNixComponent) componentDelegate.getValue(this, kProperty);
        if (bravaNixComponent != null) {
            return bravaNixComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setBravaNixComponent(BravaNixComponent component) {
        // Stores the component under the same property reference the getter reads, so a later get
        // returns this value.
        componentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
