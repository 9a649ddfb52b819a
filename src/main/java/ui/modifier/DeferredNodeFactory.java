/*
 * Stores a Function0 without calling it, and its instances act as keys that LocalValueMap.accepts
 * compares by reference.
 */
package ui.modifier;

import kotlin.jvm.functions.Function0;

public abstract class DeferredNodeFactory {

    public final Function0 factory;

    public DeferredNodeFactory(Function0 factory) {
        this.factory = factory;
    }
}
