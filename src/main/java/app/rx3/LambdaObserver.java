/*
 * Adapts four callbacks into an Observer that is also its own Disposable. The upstream Disposable
 * is kept in the AtomicReference this class extends, and isDisposed is true once that reference
 * holds DisposableHelper.DISPOSED. onError and onComplete set DISPOSED before running their
 * callback, so a later terminal event never reaches the callbacks. Failures inside callbacks pass
 * through UiHelpers.rethrowFatal first, then go to onError or to StringUtils.reportError.
 */
package app.rx3;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.LambdaConsumerIntrospection;

import java.util.concurrent.atomic.AtomicReference;

import app.compose.util.UiHelpers;
import app.connection.StringUtils;
import app.disposables.DisposableHelper;

public final class LambdaObserver extends AtomicReference<Disposable>
        implements Observer, Disposable, LambdaConsumerIntrospection {

    public final Consumer onError;
    public final Action onComplete;
    public final Consumer onSubscribe;
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer onNext;


    public LambdaObserver(Consumer onNext, Consumer onError,
                          Action onComplete, Consumer onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onNext(Object t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                UiHelpers.rethrowFatal(e);
                get().dispose();
                // Disposing the upstream does not change this reference, so onError still sees the
                // observer as live and runs the error callback.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                UiHelpers.rethrowFatal(e);
                // When the error callback itself throws, the original and the new throwable are
                // reported together in a CompositeException.
                StringUtils.reportError(new CompositeException(t, e));
            }
        } else {
            // An error arriving after disposal or termination is reported rather than dropped.
            StringUtils.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                UiHelpers.rethrowFatal(e);
                StringUtils.reportError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        // The onSubscribe callback runs, with this observer as the handle, only when setOnce
        // returns true.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable e) {
                UiHelpers.rethrowFatal(e);
                // If the callback fails, the upstream is disposed before the error is routed
                // through onError.
                s.dispose();
                onError(e);
            }
        }
    }
}
