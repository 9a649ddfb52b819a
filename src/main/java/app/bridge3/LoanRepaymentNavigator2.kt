/*
 * Opens early loan repayment through the legacy card actions API, translating the repayment type
 * and packing the loan into a Bundle for the legacy repayment fragment.
 */
package app.bridge3

import android.os.Bundle
import app.legacy.CardActionsApi
import app.operations.CardActionsRouter
import app.ui.compose12.UiHelpers
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loandetails.LegacyActions
import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem

class LoanRepaymentNavigator2 : LegacyActions {
    override fun showEarlyRepayment(loan: Loan, repaymentType: EarlyRepaymentType) {
        val legacyActions = AppDependencies12.getLegacyApi() as CardActionsApi

        // Exhaustive mapping onto the legacy payment type ids; a new EarlyRepaymentType value
        // makes this when expression fail to compile.
        val loanRepaymentType = when (repaymentType) {
            EarlyRepaymentType.REPAYMENT -> PaymentTypeItem.TypeId.REPAYMENT
            EarlyRepaymentType.REPAYMENT_FULL -> PaymentTypeItem.TypeId.REPAYMENT_FULL
        }

        val router = legacyActions.router() as CardActionsRouter
        // The loan is stored as a Parcelable and the type id as a Serializable under these string
        // keys.
        val bundle = Bundle().apply {
            putString("name_fragment", "ru.telvoro.rmobile.fragment.RmLoanRepayment")
            putParcelable("loan", loan)
            putSerializable("ARG_REPAYMENT_TYPE", loanRepaymentType)
        }

        // Opens the legacy repayment fragment inside the operation activity
        router.globalNavigator.navigate(
            UiHelpers.createOperationIntent(router.context, bundle)
        )
    }
}
