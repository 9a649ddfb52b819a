/*
 * The card screen shows either a loading state or a set of card fields that are already formatted
 * as strings.
 */
package ru.telvoro.quarara.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class QuaraRaState : CoreViewState {

    data object LoadingState : QuaraRaState()

    /**
     * Compose may skip recomposing when it receives an equal instance of this immutable class.
     */
    @Immutable
    data class QuaraRaData(
        val balance: String,
        val cardName: String,
        val cardType: String,
        val cardNumber: String,
        val cardOpened: String,
        val cardExpired: String,
        val cardReference: String,
    ) : QuaraRaState()
}
