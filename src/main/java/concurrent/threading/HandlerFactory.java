/*
 * Provides background execution through a fixed pool of four threads made by WorkerThreadFactory.
 * Through createHandler, it also provides asynchronous Handlers for a given Looper.
 */
package concurrent.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.bundle.BundleFactory;
import app.handler.AsyncHandlers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class HandlerFactory extends BundleFactory {

    public final Object lock = new Object();
    public final ExecutorService executor;
    public volatile Handler handler;

    public HandlerFactory() {
        // The pool creates its threads through the factory as tasks arrive, up to four, and keeps
        // them alive.
        final ThreadFactory threadFactory = new WorkerThreadFactory();
        executor = Executors.newFixedThreadPool(4, threadFactory);
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the platform offers an asynchronous factory, so reflection is needed only on
        // older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class
            );
            // Calls the hidden Handler(Looper, Callback, boolean) constructor with a null callback
            // and async set to true, so its messages are not held back by synchronization
            // barriers.
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure falls back to an ordinary synchronous Handler on the same
            // looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
