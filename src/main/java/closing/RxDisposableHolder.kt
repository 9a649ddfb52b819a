package closing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import lifecycle.observer3.ScreenLifecycleObserver
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.zenmetra.view.RxCoreFragment
import to.a_2

class RxDisposableHolder : RxViewModelDelegate, RxCoreFragment {

    internal var disposables: a_2? = a_2(0)

    fun addDisposableIfActive(
        disposable: Disposable
    ) {
        // Nothing is added when disposables is null or its p is not false.
        if (disposables?.p == false) {
            disposables?.c(disposable)
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables?.c(disposable)
    }

    fun observeViewLifecycle(fragment: Fragment) {
        fragment.lifecycle.a(ScreenLifecycleObserver(this))
        fragment.viewLifecycleOwnerLiveData
            .observe(fragment) { }
    }

    fun bindToViewModel(viewModel: ViewModel) {
        // On ViewModel close, m() runs on the current instance, then a new a_2(0) replaces it so
        // later adds land there.
        viewModel.addCloseable {
            disposables?.m()
            disposables = a_2(0)
        }
    }
}
