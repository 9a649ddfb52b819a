/*
 * Implements the loan-account Router by turning each request into an activity Intent, a
 * ComposeFragment with a bundle, or a call to a helper. Fragment screens follow one sequence:
 * argument pairs go into a bundle, putFragmentContent adds a content object built from its own
 * integer, putVelveLiaBanner adds a string, and then the fragment is shown as a bottom sheet,
 * pushed through navigateToFragment, or shown through NavigationHelper.showFragment. The flags
 * differ per screen. PDF viewing, success screens, home, back-stack clearing and app restart are
 * delegated to the injected actions or to the navigator.
 */
package loanaccount.fragment.content

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.activity2.NavigationHelper
import app.util.ArgumentsHelper
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.plchangeloanaccount.AppActions
import ru.telvoro.plchangeloanaccount.PdfViewerActions
import ru.telvoro.plchangeloanaccount.SuccessScreenV2Actions
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router
import ru.telvoro.plchangeloanaccount.presentation.ui.activity.PridaVexActivity
import specialoffers.SpecialOffersFragmentContent

class PridaVexRouterImpl(
    val context: Context,
    val navigator: GlobalNavigator,
    val pdfViewerActions: PdfViewerActions,
    val successScreenV2Actions: SuccessScreenV2Actions,
    val appActions: AppActions,
) : Router {
    override fun openLoan(loanId: String, loanType: LoanType) {
        // The enum-like LoanType is cast to Parcelable to pick the Parcelable putExtra overload,
        // so a LoanType that is not Parcelable throws ClassCastException.
        val intent = Intent(context, PridaVexActivity::class.java)
            .putExtra("loan_id", loanId)
            .putExtra("loan_type", loanType as Parcelable)
        // The current activity is finished, so back does not return to the screen that opened the
        // loan.
        navigator.startActivity(intent, finishCurrent = true)
    }

    override fun openApplication(
        applicationId: String,
        applicationType: PridaVexWidgetEntity.PridaVexApplicationType,
    ) {
        val intent = Intent(context, PridaVexActivity::class.java)
            .putExtra("application_id", applicationId)
            .putExtra("application_type_arg", applicationType as Parcelable)
        navigator.startActivity(intent, finishCurrent = true)
    }

    override fun openPridaVexScreen(navigationHandler: PridaVexActivity) {
        // The activity becomes the navigator's root handler, and true is passed as the second
        // argument.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openConditions(accountCba: String, thirdPersonConfirmDataEntities: List<ThirdPersonConfirmDataEntity>) {
        // The list is stored in the bundle and also handed, together with this router, to
        // SpecialOffersFragmentContent.
        val bundle = bundleOf(*arrayOf("confirm_data_arg" to thirdPersonConfirmDataEntities))
        ArgumentsHelper.putFragmentContent(bundle, SpecialOffersFragmentContent(3, this, thirdPersonConfirmDataEntities))
        ArgumentsHelper.putVelveLiaBanner(bundle, "")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        // This is the only screen in this router shown as a bottom sheet, with default dialog
        // parameters.
        navigator.showBottomSheet(ComposeFragment, BottomDialogParams())
    }

    override fun openLoanInfo(loanId: String, loanType: LoanType) {
        // bundleOf checks value types at runtime and throws IllegalArgumentException for a type it
        // cannot store, which applies to loanType here.
        val bundle = bundleOf(*arrayOf("loan_id_arg" to loanId, "loan_type_arg" to loanType))
        ArgumentsHelper.putFragmentContent(bundle, LoanAccountScreenContent(0))
        ArgumentsHelper.putVelveLiaBanner(bundle, "CHANGE_LOAN_ACCOUNT")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        // showError pushes its screen the same way, through navigateToFragment with both flags
        // false.
        navigator.navigateToFragment(ComposeFragment, false, false)
    }

    override fun openUrl(loanId: String) {
        val bundle = bundleOf(*arrayOf("loan_id_arg" to loanId))
        ArgumentsHelper.putFragmentContent(bundle, LoanAccountScreenContent(8))
        ArgumentsHelper.putVelveLiaBanner(bundle, "")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        // The document, confirmation, support, external link and closeScreen screens use
        // showFragment with true and false; openContact passes false for the first flag.
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun openConfirmation(thirdPersonConfirmDataEntity: ThirdPersonConfirmDataEntity) {
        val bundle = bundleOf(
            *arrayOf("confirm_data_arg" to thirdPersonConfirmDataEntity)
        )
        ArgumentsHelper.putFragmentContent(bundle, LoanAccountScreenContent(7))
        ArgumentsHelper.putVelveLiaBanner(bundle, "")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun openExternalLink(loanId: String, phoneNumber: String) {
        val bundle = bundleOf(
            *arrayOf(
                "loan_id_arg" to loanId,
                "phone_number_arg" to PhoneNumber(phoneNumber)
            )
        )
        ArgumentsHelper.putFragmentContent(bundle, LoanAccountScreenContent(6))
        ArgumentsHelper.putVelveLiaBanner(bundle, "THIRD_PERSON_DETAILS")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun openDocument(loanId: String) {
        val bundle = bundleOf(*arrayOf("loan_id_arg" to loanId))
        ArgumentsHelper.putFragmentContent(bundle, LoanAccountScreenContent(5))
        ArgumentsHelper.putVelveLiaBanner(bundle, "")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(bundle)
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun openSupport(loanId: String, applicationId: String) {
        val argument = bundleOf(
            *arrayOf(
                "loan_id_arg" to loanId,
                "application_id_arg" to applicationId
            )
        )
        ArgumentsHelper.putFragmentContent(argument, LoanAccountScreenContent(3))
        ArgumentsHelper.putVelveLiaBanner(argument, "THIRD_PERSON_CONFIRM")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(argument)
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun openContact(applicationId: String) {
        val argument = bundleOf(*arrayOf("application_id_arg" to applicationId))
        ArgumentsHelper.putFragmentContent(argument, LoanAccountScreenContent(4))
        ArgumentsHelper.putVelveLiaBanner(argument, "THIRD_PERSON_CONFIRM")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(argument)
        // Here the first flag is false, unlike the other showFragment calls in this router.
        NavigationHelper.showFragment(navigator, ComposeFragment, false, false)
    }

    override fun showError(applicationId: String) {
        val argument = bundleOf(*arrayOf("application_id_arg" to applicationId))
        ArgumentsHelper.putFragmentContent(argument, LoanAccountScreenContent(2))
        ArgumentsHelper.putVelveLiaBanner(argument, "CONFIRM_LOAN_ACCOUNT")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(argument)
        navigator.navigateToFragment(ComposeFragment, false, false)
    }

    override fun showMessage(filePath: String, fileName: String) {
        // The file path and name are passed straight to the PDF viewer, and no fragment is
        // created.
        pdfViewerActions.openPdf(filePath, fileName)
    }

    override fun openHome() {
        navigator.openHome()
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenV2Actions.showSuccessScreen(params)
    }

    override fun close() {
        // Every screen on the back stack is removed, not just the top one.
        navigator.clearBackStack()
    }

    override fun closeScreen() {
        // closeScreen opens a new screen rather than removing one; its bundle holds only the
        // content and banner entries.
        val argument = bundleOf()
        ArgumentsHelper.putFragmentContent(argument, LoanAccountScreenContent(1))
        ArgumentsHelper.putVelveLiaBanner(argument, "CHANGE_LOAN_ACCOUNT_SETTINGS")
        val ComposeFragment = ComposeFragment()
        ComposeFragment.setArguments(argument)
        NavigationHelper.showFragment(navigator, ComposeFragment, true, false)
    }

    override fun navigateUp() {
        // One screen back, unlike close, which clears the whole back stack.
        navigator.back()
    }

    override fun goBack() {
        // goBack restarts the whole app instead of popping a screen.
        appActions.restartApp()
    }
}
