/*
 * An abstract base for search view models built on BaseViewModel. It holds a debounce event flow
 * and a pending flag. Subclasses must supply the state live data and the initial loading step. On
 * construction it runs loadInitialState and then, given non-null initial text, launches a
 * coroutine with that text.
 */
package app.coroutines9

import androidx.lifecycle.h0_2
import app.dispatch9.CoroutinesDispatcherProvider
import app.flow.MutableEventFlow
import flow.createEventFlow
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

abstract class SearchSuggestionsViewModel(
    val searchDebounceFlow: MutableEventFlow<Unit>,
    initialText: String?,
    state: CoreViewState,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(state, dispatcherProvider = dispatcherProvider) {

    init {
        // This runs during base construction, before subclass property initializers run, so
        // overrides cannot rely on subclass fields being assigned yet.
        loadInitialState()
        // An empty string is not null, so it still starts the initial coroutine.
        if (initialText != null) {
            launchCoroutine(executor = MultiActionSuspendLambda(this, initialText, null, 1))
        }
    }

    var searchPending: Boolean = false

    abstract fun getStateLiveData(): h0_2<*>

    constructor(initialText: String?, state: CoreViewState, dispatcherProvider: CoroutinesDispatcherProvider) : this(
        createEventFlow(),
        initialText,
        state,
        dispatcherProvider
    )

    /**
     * Passes null initial text, so the init block launches no initial-text coroutine.
     */
    constructor(state: CoreViewState, dispatcherProvider: CoroutinesDispatcherProvider) : this(
        createEventFlow(),
        null,
        state,
        dispatcherProvider
    )

    abstract fun loadInitialState()
}
