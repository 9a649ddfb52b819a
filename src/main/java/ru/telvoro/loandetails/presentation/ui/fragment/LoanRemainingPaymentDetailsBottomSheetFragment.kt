/*
 * Shows remaining-payment details as a composable screen in a CoreFragment backed by
 * LoanRemainingPaymentDetailsViewModel. The view model is built on first use, from onCreateView or
 * onCancel, and on cancel its router opens the loan list.
 */
package ru.telvoro.loandetails.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.StringUtils
import app.talvonex.loan.LoanRemainingPaymentDetailsViewModel
import app.personaldata.callbacks.ViewModelCreator
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsEvent

class LoanRemainingPaymentDetailsBottomSheetFragment : CoreFragment(), Cancellable {
    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds only while the property is touched from
     * fragment callbacks on the main thread.
     */
    private val viewModel: LoanRemainingPaymentDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelCreator(22, this, this).invoke() as LoanRemainingPaymentDetailsViewModel
    }

    override fun onCancel() {
        when (requireNotNull(LoanRemainingPaymentDetailsEvent.BackClicked)) {
            LoanRemainingPaymentDetailsEvent.BackClicked -> {
                viewModel.router.openLoanList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return StringUtils.createView(fragment = this) {
            LoanRemainingPaymentDetailsScreen(controller, viewModel)
        }
    }
}
