/*
 * Adapts a javax.inject Provider to the dagger Provider type by forwarding every get to the
 * wrapped delegate.
 */
package io;

import dagger.internal.Provider;

public final class JavaxProviderAdapter<T> implements Provider<T> {
    public final javax.inject.Provider<T> delegate;

    public JavaxProviderAdapter(javax.inject.Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
