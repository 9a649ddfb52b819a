/*
 * Recipient screen state: a loading flag and the list of models to display.
 */
package ru.telvoro.belbevik.presentation.model

import galtemex.GalteMexModel
import ru.telvoro.core.mvvm.CoreViewState

data class CardRecipientState(
    val isLoading: Boolean,
    val models: List<GalteMexModel>,
) : CoreViewState {

    /**
     * Initial() goes through the invoke operator, so it reads like a constructor call. It builds a
     * new non-loading state with an empty model list.
     */
    object Initial {
        operator fun invoke() = CardRecipientState(
            isLoading = false,
            models = emptyList(),
        )
    }

}
