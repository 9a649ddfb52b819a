/*
 * A RegistryEntry subtype with no added state or behavior, built from the same factory and
 * descriptor.
 */
package app.registry;

import kotlin.jvm.functions.Function1;

import app.cache.state.ComposableLambda;

public final class ScopedRegistryEntry extends RegistryEntry {
    public ScopedRegistryEntry(Function1 factory, ComposableLambda composableLambda) {
        super(factory, composableLambda);
    }
}
