/*
 * Holds, as statics set when the class loads, a lazy built from DefaultsFactory(1) and the
 * decorator that returns trackers unchanged.
 */
package app.window2;

import androidx.window.layout.WindowInfoTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import valnodex.di.DefaultsFactory;

public final class WindowInfoTrackerHolder {
    public static final WindowInfoTrackerHolder INSTANCE = new WindowInfoTrackerHolder();

    public static final Lazy trackerLazy;

    public static final WindowInfoTrackerDecoratorImpl decorator;

    static {
        Reflection.getOrCreateKotlinClass(WindowInfoTracker.class).getSimpleName();
        // DefaultsFactory is not run until trackerLazy is first read. After that, the same value
        // is returned on each read.
        trackerLazy = LazyKt.lazy(new DefaultsFactory(1));
        decorator = WindowInfoTrackerDecoratorImpl.INSTANCE;
    }

}
