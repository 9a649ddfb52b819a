/*
 * Forwards each click on the view to an RxJava observer as the clicked View, and serves as that
 * subscription's Disposable. The first dispose call sets the flag, so later clicks are dropped,
 * and clears the click listener on the main thread, posting there when called from another thread.
 */
package app.broker.click

import android.os.Looper
import android.view.View
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.android.schedulers.AndroidSchedulers

class ClickObserverDisposable(
    internal val view: View,
    private val observer: Observer<in Any?>
) : View.OnClickListener, Disposable {

    private val disposed = AtomicBoolean()

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.setOnClickListener(null)
            } else {
                AndroidSchedulers.mainThread().scheduleDirect { view.setOnClickListener(null) }
            }
        }
    }

    override fun isDisposed(): Boolean = disposed.get()

    override fun onClick(v: View) {
        if (!disposed.get()) {
            observer.onNext(v)
        }
    }
}
