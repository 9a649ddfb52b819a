/*
 * Holds the dispatcher provider and live data that PellaZaViewModel passes to its base class.
 */
package app.pellaza

import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import app.subscription.di.GalroDexComponentImpl
import ru.telvoro.core.mvvm.ViewModelConfig

class PellaZaViewModelConfig (
    val dispatcherProvider: CoroutinesDispatcherProvider = CoroutinesDispatcherProvider(),
    val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
):ViewModelConfig<Any?>{
    /**
     * Builds the config from a component, passing its viewStateStore positionally as the first
     * argument, together with a new MutableLiveData.
     */
    constructor(component: GalroDexComponentImpl):this( component.miteTec.coreComponent.viewStateStore,
        MutableLiveData()
    )
}
