/*
 * Describes the mutually exclusive states of an ESIA screen: loading, a URL to show, a business
 * error, or a status with an icon and texts. Unless overridden, a status shows both the try-again
 * and ESIA-validate actions and has the EsiaPermissionError type.
 */
package ru.telvoro.sollabex.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult

@Stable
sealed class BraviTroEsiaState : CoreViewState {

    data object LoadingState : BraviTroEsiaState()

    @Immutable
    data class UrlState(
        val url: String
    ) : BraviTroEsiaState()

    @Immutable
    data class BusinessErrorState(
        val businessErrorModel : BraviTroBusinessErrorModel
    ) : BraviTroEsiaState()

    @Immutable
    data class StatusState(
        @DrawableRes
        val iconResId: Int,
        val title: String,
        val subtitle: String? = null,
        val isTryAgainVisible: Boolean = true,
        val isEsiaValidateVisible: Boolean = true,
        val statusType: StatusType = StatusType.EsiaPermissionError
    ) : BraviTroEsiaState() {

        /**
         * StatusType records which failure produced the status. Only UpdateStatusError carries
         * data, namely the ESIA permission auth result.
         */
        @Stable
        sealed class StatusType {
            @Immutable
            data class UpdateStatusError(
                val esiaPermissionResult: EsiaAuthResult.EsiaPermissionAuthResult
            ) : StatusType()

            data object GetInitialRegistrationError : StatusType()

            data object EsiaPermissionError : StatusType()
        }
    }
}
