package norsavia.core;

import java.util.concurrent.ThreadFactory;

final public class PriorityThreadFactory implements ThreadFactory {

    public PriorityThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
