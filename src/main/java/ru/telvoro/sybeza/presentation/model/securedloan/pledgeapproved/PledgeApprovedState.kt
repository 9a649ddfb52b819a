/*
 * Holds the pledge-approved screen's state: a loading flag, the approved terms, optional insurance
 * details and the continue button's text resource.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved

import androidx.annotation.StringRes

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

data class PledgeApprovedState(val isLoading: Boolean = false, val approvedTermModel: ApprovedTermModel, val securedLoanInsuranceInfo: SecuredLoanInfoEntity.InsuranceEntity?, @StringRes val continueButtonText: Int): CoreViewState {
  companion object {
    /**
     * Starts in loading mode with empty placeholder terms and insurance, and text id 0, which
     * Android never assigns to a real resource.
     */
    val initial: PledgeApprovedState = PledgeApprovedState(isLoading = true, approvedTermModel = ApprovedTermModel("", emptyList()), securedLoanInsuranceInfo = SecuredLoanInfoEntity.InsuranceEntity("", emptyList(), emptyList()), continueButtonText = 0)
  }
}
