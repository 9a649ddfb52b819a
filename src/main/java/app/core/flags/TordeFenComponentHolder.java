/*
 * Gives access to a TordeFenComponent held behind a Kotlin property delegate. getTordeFenComponent
 * asks componentDelegate for the value of the property described at delegatedProperties[0],
 * passing the shared INSTANCE as receiver. A null result becomes an exception instead of being
 * returned. A mutable static ActionAdapterVk sits alongside as process-wide state.
 */
package app.core.flags;

import app.component2.LazyValue;

import app.info.Utils2;

import app.bridge3.ActionAdapterVk;

import app.evlaren.di2.ProviderFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.tordefen.di.TordeFenComponent;

import app.common4.RuntimeUtils;

public final class TordeFenComponentHolder {

    /**
     * Public, static and mutable, so there is one value for the whole process, and it stays null
     * until some code assigns it.
     */
    public static ActionAdapterVk onActionAdapterVk;

    /**
     * Property metadata handed to the delegate. Index 0 must stay the tordeFenComponent entry
     * that the getter reads.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(TordeFenComponentHolder.class, "tordeFenComponent", "getTordeFenComponent()Lru/telvoro/tordefen/di/TordeFenComponent;", 0)};

    /**
     * The receiver handed to the delegate when the getter reads the component.
     */
    public static final TordeFenComponentHolder INSTANCE = new TordeFenComponentHolder();

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ProviderFactory(1));

    public final TordeFenComponent getTordeFenComponent() {
        TordeFenComponent tordeFenComponentInvoke = (TordeFenComponent) componentDelegate.getValue(this, delegatedProperties[0]);
        // A null from the delegate becomes an IllegalArgumentException with the message "Required
        // value was null.", so callers never receive null.
        if (tordeFenComponentInvoke == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return tordeFenComponentInvoke;
    }
}
