package ru.telvoro.core.mvvm

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider

/**
 * Base view model of the MVVM screens. The view observes state() and commands and passes every
 * UI event to perform. The state is null until the first updateState unless an initial state is
 * given. Commands and coroutines: see CoroutineViewModel.
 *
 * mutableLiveData, when given, is the LiveData the state is published in (so that the owner of the
 * view model can hold it), as in the typed ru.telvoro.core.mvvm.typed.BaseViewModel; otherwise the
 * view model makes its own.
 */
abstract class BaseViewModel(
    initialState: CoreViewState? = null,
    mutableLiveData: MutableLiveData<*>? = null,
    dispatcherProvider: CoroutinesDispatcherProvider? = null,
) : CoroutineViewModel(dispatcherProvider) {

    // The value constructor sets no value through setValue, so a view model may be built off the
    // main thread.
    @Suppress("UNCHECKED_CAST")
    private val stateLiveData: MutableLiveData<CoreViewState> =
        mutableLiveData as MutableLiveData<CoreViewState>?
            ?: if (initialState != null) MutableLiveData(initialState) else MutableLiveData()

    /**
     * The current state, kept apart from the LiveData so that a state set off the main thread can
     * be read back at once, before the posted value reaches the observers.
     */
    @Volatile
    private var currentState: CoreViewState? = initialState ?: stateLiveData.value

    init {
        if (mutableLiveData != null && initialState != null) updateState(initialState)
    }

    /**
     * The current state; reading it before any state was set throws.
     */
    public var stateData: CoreViewState
        @JvmName("stateDataValue")
        get() = checkNotNull(currentState) { "${javaClass.simpleName}: state is not set yet" }
        @JvmName("stateDataValue")
        set(value) = updateState(value)

    abstract fun perform(event: CoreViewEvent)

    /** The view's entry for its events: each is handed to [perform]. */
    fun handleEvent(event: CoreViewEvent) = perform(event)

    override fun state(): LiveData<CoreViewState> = stateLiveData

    public fun getStateData(): CoreViewState = stateData

    public fun setStateData(state: CoreViewState) = updateState(state)

    public fun updateState(state: CoreViewState) {
        currentState = state
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }

    public fun updateState(reducer: (CoreViewState) -> CoreViewState) {
        updateState(reducer(stateData))
    }
}
