package app.brarelin.di;

import app.bridge.ActionsRouter;

import app.common4.RuntimeUtils;

import app.di.factory2.ComponentFactory3;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.brarelin.di.BrareLinComponent;

public final class BrareLinComponentHolder {

    public static ActionsRouter brareLinComponent;

    /**
     * The single entry describes the "brareLinComponent" property, and the getter reads
     * it at index 0. The descriptor string must match the getter's name and return type.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty1(BrareLinComponentHolder.class, "brareLinComponent",
            "getBrareLinComponent()Lru/telvoro/brarelin/di/BrareLinComponent;", 0)};

    public static final BrareLinComponentHolder INSTANCE = new BrareLinComponentHolder();

    // Delegate that holds the component behind the "brareLinComponent" property
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(14));

    public final BrareLinComponent getBrareLinComponent() {
        KProperty property = $$delegatedProperties[0];
        BrareLinComponent value = (BrareLinComponent) componentDelegate.getValue(this, property);
        // A null from the delegate is turned into IllegalArgumentException here, so callers never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
