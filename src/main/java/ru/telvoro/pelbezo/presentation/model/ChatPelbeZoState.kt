/*
 * Sealed screen state: an error state with no data, or one of three manager states that each carry
 * the manager and a parent manager email.
 */
package ru.telvoro.pelbezo.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.pelbezo.domain.entity.ManagerEntity

@Stable
sealed interface ChatPelbeZoState: CoreViewState {
    data object ErrorState: ChatPelbeZoState

    data class NoManagerState(
        val manager: ManagerEntity,
        val message: String?,
        val parentManagerEmail: String
    ): ChatPelbeZoState

    /**
     * Differs from NoManagerState only by the added backupManager, and message may be null in
     * both.
     */
    data class BackupManagerState(
        val manager: ManagerEntity,
        val backupManager: ManagerEntity,
        val message: String?,
        val parentManagerEmail: String
    ): ChatPelbeZoState

    data class MainManagerState(
        val manager: ManagerEntity,
        val parentManagerEmail: String
    ): ChatPelbeZoState
}
