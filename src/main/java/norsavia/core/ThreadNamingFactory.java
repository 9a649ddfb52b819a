/*
 * Thread factory that names each new thread with the simple name of the owner's runtime class, so
 * a subclass's executor thread carries that subclass's name.
 */
package norsavia.core;

import java.util.concurrent.ThreadFactory;

public final class ThreadNamingFactory implements ThreadFactory {
    public final AsyncWorker owner;

    public ThreadNamingFactory(final AsyncWorker owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread result = new Thread(r);
        result.setName(owner.getClass().getSimpleName());
        return result;
    }
}
