/*
 * Holds one l_2 instance in a static final field, created at class load and shared by every
 * reader.
 */
package cache;

import sybeza.insurance2.ComposeLambdaDispatcher;
import app.cache.state.l_2;

public abstract class SharedCache {
    public static final l_2 cache = new l_2(
            new ComposeLambdaDispatcher(16),
            false,
            1482778297
    );
}
