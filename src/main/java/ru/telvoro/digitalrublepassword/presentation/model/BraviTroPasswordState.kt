/*
 * Models the password screen's states as one internal interface extending CoreViewState:
 * payload-free data objects for the initial, loading and generic error states, plus classes
 * carrying a business error model, an already-opened account's device name with its certificate
 * request, or an ESIA URL with its certificate type and acceptance flag. The interface is not
 * sealed, so a when expression over it needs an else branch.
 */
package ru.telvoro.digitalrublepassword.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

/** Стейт экрана пароля. **/
internal interface BraviTroPasswordState : CoreViewState {
    /**
     * As data objects, each of these states has a single instance whose toString is its own name.
     */
    data object InitialState : BraviTroPasswordState
    data object LoadingState : BraviTroPasswordState
    /**
     * Generic error state with no payload. Errors that carry a BraviTroBusinessErrorModel use
     * BusinessErrorState instead.
     */
    data object ErrorState : BraviTroPasswordState

    /**
     * Состояние [BusinessErrorState]
     * **/
    @JvmInline
    @Immutable
    value class BusinessErrorState(val businessErrorModel: BraviTroBusinessErrorModel) :
        BraviTroPasswordState

    /**
     * Состояние [AccountAlreadyOpenedState]
     * **/
    data class AccountAlreadyOpenedState(
        val deviceName: String,
        val customerCertRequest: EsiaRequestCertificateCodeEntity
    ) : BraviTroPasswordState

    /**
     * Состояние [EsiaUrlState]
     * **/
    @Immutable
    data class EsiaUrlState(
        val url: String,
        val certTypeRequest: CertTypeRequestModel,
        val accepted: Boolean
    ) : BraviTroPasswordState
}
