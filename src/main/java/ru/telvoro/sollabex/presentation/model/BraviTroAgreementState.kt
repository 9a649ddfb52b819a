/*
 * Defines the closed set of states the agreement screen can take: a URL to show, agreement
 * details, an already-open account with a device name, loading, or a plain or business error.
 */
package ru.telvoro.sollabex.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel

@Stable
sealed class BraviTroAgreementState: CoreViewState {

    @Immutable
    data class UrlState(val url: String) : BraviTroAgreementState()

    @Immutable
    data class AgreementDetailState(val isAgreementAccepted: Boolean = false) : BraviTroAgreementState()

    @Immutable
    data class AccountAlreadyOpenState(val deviceName: String) : BraviTroAgreementState()

    data object LoadingState : BraviTroAgreementState()

    /**
     * Unlike BusinessErrorState, this error carries no detail to show.
     */
    data object ErrorState : BraviTroAgreementState()

    @Immutable
    data class BusinessErrorState(val businessErrorModel: BraviTroBusinessErrorModel) :
        BraviTroAgreementState()
}
