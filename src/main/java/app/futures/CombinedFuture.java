/*
 * Combines a list of listenable futures into one future whose result is a List with one slot per
 * input, in input order. The constructor sizes the result list and a countdown of pending inputs,
 * builds the inner combinedFuture, and registers a listener on each input that carries that
 * input's index. Cancel, listener registration and the query methods all delegate to
 * combinedFuture. In get, the allMustSucceed flag decides whether a failing input ends the wait on
 * the remaining inputs.
 */
package app.futures;

import androidx.appcompat.widget.r0_2;

import app.bridge4.DependencyBridge;
import app.compose.util.CameraConfig;
import app.map.UiRunnable;
import app.ui.compose19.ComposeUtilsKt;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements ListenableFuture {

    public final ListenableFuture combinedFuture;
    public ArrayList futures;
    public final AtomicInteger remaining;
    public final boolean allMustSucceed;
    public ArrayList values;
    public androidx.concurrent.futures.h_2 settable;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, CameraConfig executor) {
        this.futures = futures;
        this.values = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        this.combinedFuture = ComposeUtilsKt.createResolverFuture(new DependencyBridge(this, 20));
        f(new UiRunnable(this, 22), app.core.di.AppHelpers.getDefaultSingleton());
        // With no inputs, the result is completed at once with a copy of the empty list, and no
        // per-input listeners are registered.
        if (this.futures.isEmpty()) {
            this.settable.a(new ArrayList(this.values));
            return;
        }
        // The null slots give the list its full size, so a listener writing at its input's index
        // stays in range whatever order the inputs finish in.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        ArrayList<ListenableFuture<Object>> listenableFutures = this.futures;
        for (int i2 = 0; i2 < listenableFutures.size(); i2++) {
            ListenableFuture<Object> future = listenableFutures.get(i2);
            future.f(new r0_2(this, i2, future, 2), executor);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Inputs are cancelled before the combined future, and the null check covers a null
        // futures field.
        ArrayList futures = this.futures;
        if (futures != null) {
            for (ListenableFuture obj : (ArrayList<ListenableFuture>) futures) {
                obj.cancel(mayInterruptIfRunning);
            }
        }
        return this.combinedFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void f(Runnable runnable, Executor executor) {
        this.combinedFuture.f(runnable, executor);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.combinedFuture.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.combinedFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.combinedFuture.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Before reading the combined result, waits on each input in order. Error and
        // InterruptedException propagate and any other input failure is swallowed. With
        // allMustSucceed, the first such failure ends the waiting, so the combined future's own
        // outcome is returned.
        ArrayList futures = this.futures;
        ListenableFuture listenableFuture = this.combinedFuture;
        if (futures != null && !listenableFuture.isDone()) {
            Iterator it = futures.iterator();
            outer:
            while (it.hasNext()) {
                Future future = (ListenableFuture) it.next();
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable failure) {
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return (List) listenableFuture.get();
    }
}
