/*
 * The operation-blocked screen's state is either Loading or Content with a blocked flag.
 */
package ru.telvoro.zalvinix.presentation.model.restrictions

import ru.telvoro.core.mvvm.CoreViewState

internal sealed class BraviTroOperationBlockedViewState : CoreViewState {
    /**
     * A data object, so every Loading reference compares equal.
     */
    data object Loading : BraviTroOperationBlockedViewState()

    data class Content(
        val isAccountBlocked: Boolean
    ) : BraviTroOperationBlockedViewState()
}
