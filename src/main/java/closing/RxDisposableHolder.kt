/*
 * Collects Rx subscriptions in one shared CompositeDisposable so they can be disposed together. A
 * bound ViewModel clears and replaces that container when it closes, and a fragment can register a
 * ScreenLifecycleObserver that receives this holder.
 */
package closing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import lifecycle.observer3.ScreenLifecycleObserver
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.zenmetra.view.RxCoreFragment
import io.reactivex.disposables.CompositeDisposable

class RxDisposableHolder : RxViewModelDelegate, RxCoreFragment {

    @JvmField
    internal var disposables: CompositeDisposable? = CompositeDisposable()

    fun addDisposableIfActive(
        disposable: Disposable
    ) {
        // A null container makes this comparison false, so the disposable is dropped instead of
        // being added.
        if (disposables?.isDisposed == false) {
            disposables?.add(disposable)
        }
    }

    fun addDisposable(disposable: Disposable) {
        // Unlike addDisposableIfActive this does not check state; RxJava's CompositeDisposable
        // disposes an added item at once if the container is already disposed.
        disposables?.add(disposable)
    }

    fun observeViewLifecycle(fragment: Fragment) {
        fragment.lifecycle.addObserver(ScreenLifecycleObserver(this))
        fragment.viewLifecycleOwnerLiveData
            .observe(fragment) { }
    }

    fun bindToViewModel(viewModel: ViewModel) {
        // On ViewModel close, clear() runs on the current instance, then a new container replaces
        // it so later adds land there.
        viewModel.addCloseable {
            disposables?.clear()
            disposables = CompositeDisposable()
        }
    }
}
