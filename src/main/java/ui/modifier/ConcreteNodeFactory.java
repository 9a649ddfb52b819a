/*
 * Instantiable DeferredNodeFactory that only passes its factory function to the base.
 */
package ui.modifier;

import kotlin.jvm.functions.Function0;

public final class ConcreteNodeFactory extends DeferredNodeFactory {

    public ConcreteNodeFactory(Function0 factory) {
        super(factory);
    }
}
