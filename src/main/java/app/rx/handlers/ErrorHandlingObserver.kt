/*
 * Adapts an RxJava observer to the app's Observer type, passing subscription, items and completion
 * downstream. Errors never reach downstream: they go to errorHandler, and handleUncaughtError runs
 * only when it returns false.
 */
package app.rx.handlers

import io.reactivex.disposables.Disposable
import app.common.extensions.handleUncaughtError
import ru.telvoro.zenmetra.infrastructure.Observer

class ErrorHandlingObserver(
    private val downstream: io.reactivex.Observer<in Any>,
    private val errorHandler: (Throwable) -> Boolean,
) : Observer {

    private var disposable: Disposable? = null

    override fun onComplete() {
        downstream.onComplete()
    }

    override fun onError(e: Throwable) {
        val handled = errorHandler(e)
        if (!handled) {
            handleUncaughtError(e)
        }
    }

    override fun onNext(event: Any?) {
        // Null events are dropped, since RxJava observers do not accept null items.
        if (event != null) {
            downstream.onNext(event)
        }
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
        downstream.onSubscribe(d)
    }

}
