/*
 * Holds one value built on first access by DefaultsFactory(9), with no thread synchronization
 * (LazyThreadSafetyMode.NONE).
 */
package app.layout3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import valnodex.di.DefaultsFactory;

public abstract class LazyProvider {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultsFactory(9));
}
