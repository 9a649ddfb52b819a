/*
 * Wraps an aa_2 so that its a() result is computed on the first call and cached, then returned on
 * later calls. wrap avoids wrapping an existing ScopedProvider a second time.
 */
package di2;

import com.google.android.play.integrity.internal.aa_2;
import com.google.android.play.integrity.internal.ac_2;

public final class ScopedProvider implements ac_2 {
    // Marks an instance that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();
    public volatile aa_2 delegate;
    public volatile Object instance;

    /**
     * Returns the argument itself when it already is a ScopedProvider; otherwise it returns a new
     * one whose instance starts at UNINITIALIZED.
     */
    public static ac_2 wrap(aa_2 delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override // com.google.android.play.integrity.internal.ac_2
    public Object a() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The value is read once without the lock and read again inside it, so callers that find a
        // cached value never synchronize.
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = this.delegate.a();
                    Object previousInstance = this.instance;
                    // If delegate.a() re-entered this provider and stored a value, the outer
                    // result must be that same object, otherwise the exception is thrown.
                    if (previousInstance != uninitialized && previousInstance != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previousInstance + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // Dropping the delegate after caching releases it; later calls return instance
                    // without touching the delegate.
                    this.delegate = null;
                }
            }
        }
        return instance;
    }
}
