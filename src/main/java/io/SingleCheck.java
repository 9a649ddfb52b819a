/*
 * A caching provider that takes no lock: the first get calls the delegate factory and stores the
 * result, and later gets return that stored value.
 */
package io;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

public final class SingleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;

    public volatile Object instance;

    public static <T> Provider<T> provider(Factory<T> factory) {
        // Factories already wrapped by SingleCheck or DoubleCheck are returned as they are.
        if (!((Object) factory instanceof SingleCheck) && !((Object) factory instanceof DoubleCheck)) {
            Objects.requireNonNull(factory);
            SingleCheck<T> singleCheck = new SingleCheck<>();
            singleCheck.instance = UNINITIALIZED;
            singleCheck.delegate = factory;
            return singleCheck;
        }
        return factory;
    }

    @Override
    public T get() {
        Object obj = this.instance;
        if (obj != UNINITIALIZED) {
            return (T) obj;
        }
        Provider<T> provider = this.delegate;
        // A null delegate means an earlier call has stored the value and cleared the delegate, so
        // the stored instance is returned.
        if (provider == null) {
            return (T) this.instance;
        }
        T t = provider.get();
        // The instance is written before the delegate is cleared, so a caller that sees a null
        // delegate also sees the value.
        this.instance = t;
        this.delegate = null;
        return t;
    }
}
