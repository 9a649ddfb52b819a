/*
 * Holds the view state of one screen as a single field; its sealed variants are the mutually
 * exclusive things the screen can show: loading, error, or one of several manager content layouts.
 */
package ru.telvoro.pelbezo.presentation.model

import androidx.compose.runtime.Immutable
import image.ImageSource
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.pelbezo.domain.entity.ManagerEntity

@Immutable
data class PelbeZoState(
    val screenState: ScreenState,
) : CoreViewState {

    /**
     * Being sealed, a when over ScreenState can be exhaustive, so adding a variant makes every
     * such when handle it.
     */
    sealed interface ScreenState {
        data object LoadingState : ScreenState

        data class ManagerContentState(
            val title: String,
            val photoUrl: ImageSource?,
            val email: String,
            val phoneNumber: String,
            val contactManager: ManagerEntity,
            val parentManagerEmail: String,
        ) : ScreenState

        data class NoManagerContentState(
            val isNeedManagerButton: Boolean,
        ) : ScreenState

        /**
         * Carries photo sources for both the backup manager and the manager, either of which may
         * be null.
         */
        data class BackupManagerContentState(
            val title: String,
            val backupManagerPhotoUrl: ImageSource?,
            val managerPhotoUrl: ImageSource?,
            val backupManagerEmail: String,
            val backupManagerPhoneNumber: String,
            val unavailMessage: String,
            val contactManager: ManagerEntity,
            val parentManagerEmail: String,
        ) : ScreenState

        data class NoBackupManagerContentState(
            val managerPhotoUrl: ImageSource?,
            val unavailMessage: String,
        ) : ScreenState

        /**
         * A loading variant separate from LoadingState, so the two loading cases stay
         * distinguishable.
         */
        data object NeedManagerLoadingState : ScreenState

        data object ErrorState : ScreenState
    }
}
