/*
 * A Runnable with two jobs, chosen by mode. As a TrampolineWorker entry it waits on the current
 * thread until its due time and then runs the wrapped task, unless the worker has been disposed.
 * As an HttpRequest marker it appends its string and time to the request's event log and then
 * finishes that log.
 */
package app.rx.schedulers;

import app.connection.StringUtils;

import java.util.concurrent.TimeUnit;

import network.HttpRequest;

import rx.Scheduler2;

public final class ScheduledRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final long execTime;

    // 0: delayed task of a TrampolineWorker, 1: event-log marker of an HttpRequest
    public final int mode;

    public ScheduledRunnable(Runnable runnable, TrampolineWorker trampolineWorker, long execTime) {
        this.mode = 0;
        this.payload = runnable;
        this.owner = trampolineWorker;
        this.execTime = execTime;
    }

    public ScheduledRunnable(HttpRequest httpRequest, String string, long execTime) {
        this.mode = 1;
        this.owner = httpRequest;
        this.payload = string;
        this.execTime = execTime;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0 -> {
                // A disposed worker drops the task without sleeping.
                if (((TrampolineWorker) this.owner).disposed) {
                    return;
                }
                long now = Scheduler2.currentTime(TimeUnit.MILLISECONDS);
                long execTime = this.execTime;
                // The thread sleeps only when the task is early. With execTime 1500 and now 1200
                // it sleeps 300 ms; a late task runs at once.
                if (execTime > now) {
                    try {
                        Thread.sleep(execTime - now);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        StringUtils.onError(ex);
                        return;
                    }
                }
                // This is checked again because the worker can be disposed while this thread
                // sleeps.
                if (((TrampolineWorker) this.owner).disposed) {
                    return;
                }
                ((Runnable) this.payload).run();
            }
            // Any mode other than 0 lands here; the constructors set only 0 or 1.
            default -> {
                HttpRequest httpRequest = (HttpRequest) this.owner;
                httpRequest.mEventLog.add(this.execTime, (String) this.payload);
                httpRequest.mEventLog.finish(httpRequest.toString());
            }
        }
    }
}
