/*
 * Describes what an Esia screen can show as a sealed hierarchy: a loading placeholder, a status
 * screen with icon, texts and visibility flags, or a URL. StatusType tells which failure a status
 * screen reports, and the update-status case keeps the permission result behind it.
 */
package ru.telvoro.zalvinix.presentation.model.esia

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class BraviTroEsiaState : CoreViewState {
    data object LoadingState : BraviTroEsiaState()

    @Immutable
    data class StatusState(
        @DrawableRes val iconResId: Int,
        val title: String,
        val subtitle: String? = null,
        val isTryAgainVisible: Boolean = true,
        val isEsiaValidateVisible: Boolean = true,
        val statusType: StatusType = StatusType.EsiaPermissionError,
        val isLoading: Boolean = false,
    ) : BraviTroEsiaState() {
        @Stable
        sealed class StatusType {
            data object EsiaPermissionError : StatusType()

            @Immutable
            data class UpdateStatusError(
                val esiaPermissionResult: EsiaAuthResult.EsiaPermissionAuthResult
            ) : StatusType()

            data object GetInitialRegistrationError : StatusType()
        }
    }

    @Immutable
    data class UrlState(
        val url: String,
    ) : BraviTroEsiaState()
}
