/*
 * Holds a coroutine dispatcher provider and a live data instance as a view model configuration,
 * either created fresh from a type number or supplied by the caller.
 */
package mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.ViewModelConfig

class ViewModelHolder : ViewModelConfig<Any?> {
    val dispatcherProvider: CoroutinesDispatcherProvider
    val mutableLiveData: MutableLiveData<*>

    // Some types build the live data directly, the rest go through the shared factory.
    constructor(type: Int) {
        // Both branches build a new CoroutinesDispatcherProvider and an empty MutableLiveData, so
        // every type value, listed or not, ends with the same kind of state.
        when (type) {
            9, 7, 10, 19, 17, 6 -> {
                dispatcherProvider = CoroutinesDispatcherProvider()
                mutableLiveData = MutableLiveData<Any>()
            }
            else -> {
                val provider = CoroutinesDispatcherProvider()
                val liveData = MutableLiveData<Any>()
                dispatcherProvider = provider
                mutableLiveData = liveData
            }
        }
    }

    /**
     * Stores the given instances by reference, so several holders built this way can share one
     * provider or one live data.
     */
    constructor(
        dispatcherProvider: CoroutinesDispatcherProvider,
        mutableLiveData: MutableLiveData<*>,
    ) {
        this.dispatcherProvider = dispatcherProvider
        this.mutableLiveData = mutableLiveData
    }
}
