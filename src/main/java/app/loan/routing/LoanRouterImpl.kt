/*
 * Implements the loan-details Router by turning each request into a navigator call, an activity
 * launch, or a hand-off to one of the injected action interfaces. Fragment and intent arguments
 * are passed under fixed string keys such as "loan_arg", and the receiving screens must read the
 * same keys. Bottom sheets all go through showBottomDialog. Activities are built with the injected
 * Context and started through NavigationHelper with the navigator, not started directly. Several
 * methods do something other than their names suggest, such as clearing the back stack or showing
 * a message, so the code, not the method name, tells what each one does.
 */
package app.loan.routing

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.intents.IntentExtras
import loandetails.impl.LoanDetailsStrings
import app.activity2.NavigationHelper
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.loandetails.A2AActions
import ru.telvoro.loandetails.AccountDetailsActions
import ru.telvoro.loandetails.CertificatePickerActions
import ru.telvoro.loandetails.LegacyActions
import ru.telvoro.loandetails.MortgageActions
import ru.telvoro.loandetails.PdfViewerActions
import ru.telvoro.loandetails.RestructuringActions
import ru.telvoro.loandetails.StoryActions
import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType
import ru.telvoro.loandetails.presentation.model.LoanDetailsDeeplinkDestination
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.navigation.Router
import ru.telvoro.loandetails.presentation.ui.activity.LoanDetailsActivity
import ru.telvoro.loandetails.presentation.ui.activity.LoanListActivity
import ru.telvoro.loandetails.presentation.ui.fragment.LoanDetailsFragment
import ru.telvoro.loandetails.presentation.ui.fragment.LoanEarlyRepaymentBottomSheetFragment
import ru.telvoro.loandetails.presentation.ui.fragment.LoanRemainingPaymentDetailsBottomSheetFragment
import ru.telvoro.loandetails.presentation.ui.fragment.SharedLoanDetailsFragment
import java.math.BigDecimal
import app.bundle.BundleFactory

internal class LoanRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val certificatePickerActions: CertificatePickerActions,
    private val pdfViewerActions: PdfViewerActions,
    private val legacyActions: LegacyActions,
    private val a2aActions: A2AActions,
    private val accountDetailsActions: AccountDetailsActions,
    private val storyActions: StoryActions,
    private val mortgageActions: MortgageActions,
    private val restructuringActions: RestructuringActions
) : Router {

    /**
     * Pushes LoanDetailsFragment with both navigateToFragment flags false, unlike
     * openEarlyRepayment, which passes true for the first flag.
     */
    override fun priviNia(loanDetailsParams: LoanDetailsParams) {
        val args = BundleFactory.bundleOf("loan_details_model_arg" to loanDetailsParams)
        navigator.navigateToFragment(LoanDetailsFragment().apply { arguments = args }, false, false)
    }

    /**
     * Both values travel in the sheet's arguments, so
     * LoanRemainingPaymentDetailsBottomSheetFragment must read "loan_arg" and "is_loan_terms_arg".
     */
    override fun openLoanOverview(loan: Loan, isLoanTerms: Boolean) {
        val bottomSheetFragment = LoanRemainingPaymentDetailsBottomSheetFragment().apply {
            arguments = BundleFactory.bundleOf(
                "loan_arg" to loan,
                "is_loan_terms_arg" to isLoanTerms
            )
        }
        showBottomDialog(bottomSheetFragment)
    }

    /**
     * Starts LoanDetailsActivity rather than showing a sheet, with the loan under the same
     * "loan_arg" key that the fragments use.
     */
    override fun openRemainingPaymentDetails(loan: Loan) {
        val intent = Intent(context, LoanDetailsActivity::class.java)
            .putExtra("loan_arg", loan)

        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openLoanSchedule(loan: Loan) {
        val bottomSheetFragment = LoanEarlyRepaymentBottomSheetFragment().apply {
            arguments = BundleFactory.bundleOf("loan_arg" to loan)
        }
        showBottomDialog(bottomSheetFragment)
    }

    /**
     * Opens no screen: it only clears the navigator's back stack.
     */
    override fun openPaymentSchedule() {
        navigator.clearBackStack()
    }

    override fun openPaymentDetails(accountId: Long, currencyId: String) {
        accountDetailsActions.openAccountDetails(accountId, currencyId)
    }

    override fun openDocument(path: String, fileName: String) {
        pdfViewerActions.openPdf(path, fileName)
    }

    override fun openEarlyRepayment(loan: Loan) {
        val params = BundleFactory.bundleOf("loan_arg" to loan)
        navigator.navigateToFragment(SharedLoanDetailsFragment().apply { arguments = params }, true, false)
    }

    override fun openEarlyRepaymentForm(loan: Loan, repaymentType: EarlyRepaymentType) {
        legacyActions.showEarlyRepayment(loan, repaymentType)
    }

    /**
     * The raw destination string is first resolved through
     * LoanDetailsDeeplinkDestination.getDestination, and LoanDetailsActivity is launched with the
     * loan id and that resolved value, not the string.
     */
    override fun openSupportChat(loanId: String, destination: String) {
        val deeplinkDestination = LoanDetailsDeeplinkDestination.getDestination(destination)
        val intent = Intent(context, LoanDetailsActivity::class.java)
        IntentExtras.putExtras(
            intent,
            "loan_id_arg" to loanId,
            "deeplink_destination_arg" to deeplinkDestination
        )
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Navigates nowhere: the url itself is shown to the user as an error message.
     */
    override fun openLoanById(url: String) {
        navigator.showErrorMessage(url)
    }

    /**
     * Shows a fixed error message built from the loandetails_error_message resource instead of
     * opening a screen.
     */
    override fun openHelp() {
        navigator.showMessage(
            MessageBundle.Builder.error()
                .setMessageResId(LoanDetailsStrings.loandetails_error_message).build()
        )
    }

    override fun openRepaymentResult(loanId: Long, amount: BigDecimal, isFullRepayment: Boolean) {
        a2aActions.submitTransfer(loanId, amount, isFullRepayment)
    }

    /**
     * Does not finish the activity; it registers it with the navigator as the root handler, with
     * the flag set to true.
     */
    override fun closeActivity(navigationHandler: LoanDetailsActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun close() {
        navigator.finish()
    }

    /**
     * Only hides every bottom sheet the navigator is showing.
     */
    override fun openLoanList() {
        navigator.hideAllBottomSheets()
    }

    /**
     * Forwards the event to certificatePickerActions for reporting; no screen is opened here.
     */
    override fun openAnalyticsScreen(
        eventType: Int,
        analyticParams: LoanAnalyticParams,
        productId: String
    ) {
        certificatePickerActions.reportCertificateEvent(eventType, analyticParams, productId)
    }

    override fun openWebUrl(loanNumber: String) {
        mortgageActions.sybeZa(loanNumber)
    }

    override fun openBottomSheet(lifecycle: Lifecycle) {
        storyActions.openStory(lifecycle)
    }

    /**
     * The restructuring request is issued before close() finishes the navigator, so the hand-off
     * happens while the current screen still exists.
     */
    override fun openLoanContract(loan: Loan) {
        val typeId = loan.typeId
        val loanId = loan.id

        restructuringActions.openRestructuring(loanId, typeId)

        close()
    }

    override fun openLoanListDestination(destination: LoanListDestination) {
        val intent = Intent(context, LoanListActivity::class.java)
            .putExtra("destination_arg", destination)

        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Every bottom sheet in this router is shown with edge-to-edge enabled.
     */
    fun showBottomDialog(fragment: Fragment) {
        val params = BottomDialogParams(isEnableEdgeToEdge = true)
        navigator.showBottomSheet(fragment, params)
    }
}
