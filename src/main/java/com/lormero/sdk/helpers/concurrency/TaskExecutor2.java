/*
 * Runs tasks on three executors: a fixed pool for concurrent work, one thread that runs serial
 * tasks in submission order, and a single-thread scheduler for delays. A delayed task waits in
 * pendingTasks under its id, and when its delay ends it is handed to the serial executor. Every
 * submitted task passes through wrapTask first, and the shared instance is created when Holder is
 * first initialized.
 */
package com.lormero.sdk.helpers.concurrency;

import com.lormero.sdk.core.CacheMap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor2 {

    private static final int DEFAULT_POOL_SIZE = 3;

    private final ExecutorService workerPool;
    private final ExecutorService serialExecutor;
    private final ScheduledExecutorService scheduler;
    private final ConcurrentHashMap<String, Runnable> pendingTasks;

    private TaskExecutor2() {
        int poolSize = computePoolSize();

        workerPool = Executors.newFixedThreadPool(poolSize);
        serialExecutor = Executors.newSingleThreadExecutor();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        pendingTasks = new CacheMap<>();
    }

    public static void executePending(TaskExecutor2 executor, String taskId) {
        executor.runPendingTask(taskId);
    }

    private int computePoolSize() {
        try {
            int processors = Runtime.getRuntime().availableProcessors();
            // Half the processors plus one: 8 processors give 5 threads, and 1 processor gives 1.
            return (processors / 2) + 1;
        } catch (Exception ignored) {
            return DEFAULT_POOL_SIZE;
        }
    }

    private TaskWrapper wrapTask(Runnable task) {
        // A task that is already a TaskWrapper is submitted as is rather than wrapped twice.
        return task instanceof TaskWrapper
                ? (TaskWrapper) task
                : new TaskWrapper(task);
    }

    public void executeSerial(Runnable task) {
        TaskWrapper wrapped = wrapTask(task);
        submitSafely(serialExecutor, wrapped);
    }

    public void executeConcurrent(Runnable task) {
        TaskWrapper wrapped = wrapTask(task);
        submitSafely(workerPool, wrapped);
    }

    public static TaskExecutor2 getInstance() {
        return Holder.INSTANCE;
    }

    private void runPendingTask(String taskId) {
        // Removing instead of reading lets a pending task run at most once; a callback whose task
        // is already gone does nothing.
        Runnable task = pendingTasks.remove(taskId);
        if (task != null) {
            executeSerial(task);
        }
    }

    // A task scheduled again under the same id before it fires replaces the pending one.
    public void scheduleTask(String taskId, long delayMs, Runnable task) {
        // Each call schedules its own callback, so after two calls under one id the first callback
        // runs the newer task and the second finds nothing.
        pendingTasks.put(taskId, task);

        scheduler.schedule(
                () -> executePending(this, taskId),
                delayMs,
                TimeUnit.MILLISECONDS
        );
    }

    private void submitSafely(ExecutorService executor, Runnable task) {
        // A rejected submission, or any other exception, is dropped without telling the caller.
        try {
            executor.submit(task);
        } catch (Exception ignored) {
        }
    }

    public static class Holder {
        public static final TaskExecutor2 INSTANCE = new TaskExecutor2();

        private Holder() {
        }
    }
}
