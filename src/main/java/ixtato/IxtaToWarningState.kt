package ixtato

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Holds the untyped item list that IxtaToViewModel builds once.
 */
data class IxtaToWarningState(
    val items: List<Any>
) : CoreViewState
