package operations.history

import ru.telvoro.core.mvvm.CoreViewState

/** State of the last operations list: loading, the loaded operations ([ContentState2]) or an error. */
sealed class LastOperationsState : CoreViewState {
    data object Loading : LastOperationsState()

    data object ERROR : LastOperationsState()
}
