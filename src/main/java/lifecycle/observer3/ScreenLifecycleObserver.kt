/*
 * When the owner reaches onCreate, the held RxDisposableHolder gets a new, empty
 * CompositeDisposable, replacing any set it held before.
 */
package lifecycle.observer3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import closing.RxDisposableHolder
import io.reactivex.disposables.CompositeDisposable

internal class ScreenLifecycleObserver(private val target: RxDisposableHolder) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        target.disposables = CompositeDisposable()
    }
}
