/*
 * Models the widget's three display states (collapsed, loading, and expanded with requisites),
 * marked @Immutable so Compose may treat every state instance as stable.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface BelbeTiaState : CoreViewState {

    data object Collapsed : BelbeTiaState
    data object Loading : BelbeTiaState

    data class Expanded(
        val requisites: BelbeTia,
        val hasSecureContent: Boolean,
    ) : BelbeTiaState

    companion object {
        /**
         * Starts in Collapsed; the narrow return type lets callers use the result as Collapsed
         * without a cast.
         */
        fun initialState(): Collapsed = Collapsed
    }
}
