/*
 * Holds the signing screen's view state: a loading placeholder, or a content snapshot of
 * conditions, documents, agreement status and button flags.
 */
package ru.telvoro.syridor.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UpSaleConditionsEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal sealed interface SigningLoanApplicationState : CoreViewState {
    data object Loading : SigningLoanApplicationState
    /**
     * agreementError and coolingPeriod may be null, and upSaleConditionsEntity defaults to null,
     * so a Content built without up-sale data carries none.
     */
    data class Content(
        val expireDateText: String,
        val conditions: List<Condition>,
        val documents: List<DocumentModel>,
        val isAgreementApplied: Boolean,
        val agreementError: String?,
        val isConfirmButtonLoading: Boolean,
        val isCancelButtonAvailable: Boolean,
        val coolingPeriod: Int?,
        val upSaleConditionsEntity: MiroVanV2UpSaleConditionsEntity? = null,
    ) : SigningLoanApplicationState
}
