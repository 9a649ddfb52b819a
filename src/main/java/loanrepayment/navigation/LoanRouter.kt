/*
 * Implements the loan repayment Router by turning each navigation request into a call on
 * GlobalNavigator or on the PDF viewer and partial repayment action interfaces. Only
 * openEarlyRepayment builds a screen itself, packing the loan and repayment type into fragment
 * arguments; the other methods delegate in a single call.
 */
package loanrepayment.navigation

import android.content.Context
import loanrepayment.impl.StringResources
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.loanrepayment.MireDorV2Actions
import ru.telvoro.loanrepayment.PdfViewerActions
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.navigation.Router
import ru.telvoro.loanrepayment.presentation.ui.activity.LoanEarlyRepaymentActivity
import ru.telvoro.loanrepayment.presentation.ui.fragment.LoanEarlyRepaymentFragment
import app.bundle.BundleFactory

internal class LoanRouter(
    context: Context,
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions,
    private val mireDorV2Actions: MireDorV2Actions,
) : Router {

    override fun openMain() {
        // Returning to main is done by clearing the back stack, not by opening a new screen.
        navigator.clearBackStack()
    }

    override fun openDocument(path: String, fileName: String) {
        pdfViewerActions.openPdfDocument(path, fileName)
    }

    override fun openPartRepayment(loanEarlyPartRepayEntity: LoanEarlyPartRepayEntity) {
        mireDorV2Actions.openPartialRepayment(loanEarlyPartRepayEntity)
    }

    override fun openEarlyRepayment(loan: Loan, earlyRepaymentTypeEntity: LoanRepaymentTypeEntity) {
        val loanEarlyRepaymentFragment = LoanEarlyRepaymentFragment()

        // The keys are plain string literals, so whatever reads these arguments must use the same
        // two strings.
        loanEarlyRepaymentFragment.arguments = BundleFactory.bundleOf(
            "loan_arg" to loan,
            "repayment_type_arg" to earlyRepaymentTypeEntity
        )

        // With clearStack false, the current back stack is kept when the fragment opens.
        navigator.navigateToFragment(
            fragment = loanEarlyRepaymentFragment,
            openOverCurrent = false,
            clearStack = false
        )
    }

    override fun goBack(navigationHandler: LoanEarlyRepaymentActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun close() {
        // close does not leave the screen; it only shows an error-style message with the footer
        // link text.
        navigator.showMessage(
            MessageBundle.Builder.error()
                .setMessageResId(StringResources.loanrepayment_footer_text_link)
                .build()
        )
    }
}
