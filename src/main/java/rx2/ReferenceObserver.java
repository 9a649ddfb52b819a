/*
 * Abstract observer base that keeps its single upstream Disposable in an AtomicReference, so
 * dispose and isDisposed can run from any thread; subclasses supply onNext, onError and
 * onComplete.
 */
package rx2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.helpers3.a_2;
import uo.c_2;
import app.delegate.g_2;

public abstract class ReferenceObserver implements Observer, Disposable {
    public final AtomicReference upstream;

    public ReferenceObserver() {
        super();
        upstream = new AtomicReference();
    }

    @Override
    public final void dispose() {
        c_2.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means exactly that the reference holds c_2.DISPOSED; a reference that is still
        // null before subscription counts as not disposed.
        return upstream.get() == c_2.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable next) {
        Class observerClass = this.getClass();
        g_2.b(next, "next is null");
        AtomicReference ref = upstream;
        // A second subscription is disposed; it is reported unless this observer was already disposed.
        while(!ref.compareAndSet(null, next)) {
            if (ref.get() != null) {
                next.dispose();
                if (ref.get() != c_2.DISPOSED) {
                    a_2.N(observerClass);
                }
                return;
            }
        }
    }
}
