/*
 * Pairs a function that takes a key with a ComposableLambda descriptor; KeyedDisposableEffect
 * calls the function when a key is released.
 */
package app.registry;

import kotlin.jvm.functions.Function1;

import app.cache.state.ComposableLambda;
import animation.tooling.ComparatorFactory;

public class RegistryEntry {
    public final Function1 factory;
    public final ComposableLambda descriptor;

    public RegistryEntry(Function1 factory, ComposableLambda composableLambda) {
        this.factory = factory;
        this.descriptor = composableLambda;
    }

    /**
     * When no factory is given, a default ComparatorFactory is used.
     */
    public RegistryEntry(ComposableLambda composableLambda) {
        this(new ComparatorFactory(3), composableLambda);
    }
}
