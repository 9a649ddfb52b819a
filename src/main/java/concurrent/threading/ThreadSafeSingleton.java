/*
 * Lazily creates one shared instance with double-checked locking; the volatile field makes sure
 * the unlocked fast-path read sees only a fully constructed object. Each instance owns a
 * HandlerFactory and, with it, a four-thread pool.
 */
package concurrent.threading;

import app.bundle.BundleFactory;

import app.tasks.TaskLambda;

public final class ThreadSafeSingleton extends BundleFactory {
    public static volatile ThreadSafeSingleton instance;
    public static final TaskLambda sharedState = new TaskLambda(1);
    public final HandlerFactory helper = new HandlerFactory();

    public static ThreadSafeSingleton getInstance() {
        ThreadSafeSingleton result = ThreadSafeSingleton.instance;
        if (result != null) {
            return result;
        }
        synchronized (ThreadSafeSingleton.class) {
            // Checked again under the lock because another thread may have set the instance after
            // the first, unlocked read.
            if (ThreadSafeSingleton.instance == null) {
                ThreadSafeSingleton.instance = new ThreadSafeSingleton();
            }
            return ThreadSafeSingleton.instance;
        }
    }
}
