/*
 * Caches the first value produced by a wrapped factory and returns it on every later get, with
 * thread-safe initialization. provider wraps a factory once. get then uses the UNINITIALIZED
 * sentinel and a volatile field to decide whether the factory still has to run.
 */
package app.di.lazy2;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Factory<T> factory;

    public volatile Object instance;

    /**
     * A factory that is already a DoubleCheck is returned as it is, so wrapping twice adds no
     * second cache.
     */
    public static <T> Provider<T> provider(Factory<T> factory) {
        if ((Object) factory instanceof DoubleCheck) {
            return factory;
        }
        DoubleCheck<T> doubleCheck = new DoubleCheck<>();
        // A sentinel is used instead of null, so a null result is cached too.
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.factory = factory;
        return doubleCheck;
    }

    @Override // com.google.android.datatransport.runtime.dagger.Lazy, javax.inject.Provider
    public T get() {
        // Double-checked locking: the factory is invoked at most once.
        T result = (T) this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = (T) this.instance;
                if (result == uninitialized) {
                    // The lock is reentrant, so the factory may call get on this same object. If
                    // that nested call stored a different value, the check below throws rather
                    // than keep two results.
                    result = this.factory.get();
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the factory releases it, and whatever it references, once the value
                    // is cached.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
