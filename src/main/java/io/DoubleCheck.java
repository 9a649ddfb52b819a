/*
 * A memoising provider that calls its wrapped provider once and then returns the cached result to
 * every caller. It reads the volatile instance without a lock and takes a lock only while the
 * value is unset. Static helpers wrap providers as Lazy or as scoped Provider without wrapping
 * twice, adapting javax providers first.
 */
package io;

import dagger.Lazy;
import dagger.internal.Provider;

import java.util.Objects;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    /**
     * Sentinel meaning no value yet, so a provider that returns null still gets cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;

    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        // A provider that is already Lazy is returned unchanged instead of being wrapped again.
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static <P extends javax.inject.Provider<T>, T> Lazy<T> lazyFromJavax(P provider) {
        Objects.requireNonNull(provider);
        return lazy(new JavaxProviderAdapter<>(provider));
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        Objects.requireNonNull(provider);
        // An existing DoubleCheck already caches, so it is returned as it is.
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj != obj2) {
            return (T) obj;
        }
        synchronized (this) {
            obj = this.instance;
            if (obj == obj2) {
                obj = this.provider.get();
                // If the provider call re-entered get on this object and stored a value, a
                // different result here means two instances were created; the same instance is
                // accepted.
                Object obj3 = this.instance;
                if (obj3 != obj2 && obj3 != obj) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                }
                this.instance = obj;
                // The provider is dropped once cached, since instance is no longer the sentinel
                // and it is never called again.
                this.provider = null;
            }
        }
        return (T) obj;
    }
}
