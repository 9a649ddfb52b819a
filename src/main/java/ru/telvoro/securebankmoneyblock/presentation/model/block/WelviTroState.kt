/*
 * Sealed set of three view states, marked @Stable for Compose.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.block

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface WelviTroState : CoreViewState {
    data object Blocked : WelviTroState
    data object Loading : WelviTroState
    /**
     * progress defaults to 0f, and no range is enforced here.
     */
    data class Activating(val progress: Float = 0f) : WelviTroState
}
