/*
 * Models the loan repayment screen as one of three states: loading, content holding the form data,
 * or an error.
 */
package ru.telvoro.loanrepayment.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity

sealed interface LoanRepaymentState : CoreViewState {

    data object Loading : LoanRepaymentState

    /**
     * Every field after email has a default (empty lists, a null loan account, false flags), so a
     * Content can be built from its first five values alone.
     */
    data class Content(
        val repaymentTypeEntity: LoanRepaymentTypeEntity,
        val title: String,
        val subtitle: String,
        val accountModel: LoanRepaymentAccountModel,
        val email: String,
        val repaymentTypeList: List<RepaymentTypeEntity> = emptyList(),
        val amountModel: LoanRepaymentAmountInputModel = LoanRepaymentAmountInputModel(),
        val loanAccountModel: LoanRepaymentAccountModel? = null,
        val loanRepaymentInfo: List<LoanRepaymentInfoModel> = emptyList(),
        val paymentReady: Boolean = false,
        val isLoading: Boolean = false
    ) : LoanRepaymentState

    /**
     * Both texts default to null, so an error state can carry neither a title nor a subtitle.
     */
    data class ErrorScreen(
        val title: String? = null,
        val subtitle: String? = null
    ) : LoanRepaymentState
}
