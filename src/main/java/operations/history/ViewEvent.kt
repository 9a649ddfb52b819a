package operations.history

import ru.telvoro.core.mvvm.CoreViewEvent

/** Events of the last operations list, handled by its view model. */
sealed class ViewEvent : CoreViewEvent

/** The "all operations" action was tapped. */
data object ShowAllOperationsEvent : ViewEvent()

/** Reload after an error. */
data object RetryEvent : ViewEvent()
