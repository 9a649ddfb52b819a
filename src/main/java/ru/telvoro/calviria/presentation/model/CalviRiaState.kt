/*
 * Holds the card screen state as a header and a list of card actions. The header carries the
 * balance, names, mask, blocked and virtual flags, a decoration URL and quick actions. Each nested
 * part has its own Initial with empty strings, false flags and empty lists.
 */
package ru.telvoro.calviria.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

data class CalviRiaState(
    val headerState: CalviRiaHeaderState,
    val cardActions: CalviRiaActions
) : CoreViewState {

    @Immutable
    data class CalviRiaHeaderState(
        val balance: String,
        val marketName: String,
        val mask: String,
        val nameAndMask: String,
        val isBlocked: Boolean,
        val decorationUrl: String,
        val quickActions: List<CalviRiaQuickAction>,
        val isVirtual: Boolean
    ) {
        companion object {
            val Initial: CalviRiaHeaderState = CalviRiaHeaderState(
                balance = "",
                marketName = "",
                mask = "",
                nameAndMask = "",
                isBlocked = false,
                decorationUrl = "",
                quickActions = emptyList(),
                isVirtual = false
            )
        }
    }

    @Immutable
    data class CalviRiaActions(
        val actions: List<CalviRiaAction>
    ) {
        companion object {
            val Initial: CalviRiaActions = CalviRiaActions(
                actions = emptyList()
            )
        }
    }

    companion object {

        /**
         * Built from the nested Initial values, so changing either of those also changes this
         * default.
         */
        val Initial: CalviRiaState = CalviRiaState(
            headerState = CalviRiaHeaderState.Initial,
            cardActions = CalviRiaActions.Initial
        )
    }
}
