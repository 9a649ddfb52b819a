package zenmetra.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.telvoro.zenmetra.mvp.CorePresenter
import ru.telvoro.zenmetra.mvp.CorePresenterView

/**
 * Base presenter implementation with composite disposable management.
 */
abstract class BasePresenter2 : CorePresenter<CorePresenterView> {

    var view: Any? = null
    val disposables = CompositeDisposable()

    override fun attachView(view: CorePresenterView) {
        // view is set before onAttach, so subclasses see it as already attached.
        this.view = view
        onAttach(view)
    }

    override fun detachView() {
        view = null
        // Subscriptions from addDisposable end here, so they must be added again in onAttach on
        // the next attach.
        disposables.clear()
    }

    /**
     * Add disposable to be cleared on detach.
     */
    fun addDisposable(disposable: Disposable): Boolean {
        return disposables.add(disposable)
    }

    /**
     * Called when view is attached.
     */
    abstract fun onAttach(view: CorePresenterView)
}
