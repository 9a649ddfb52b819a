/*
 * Implements the restructuring Router by turning each navigation request into one of a few
 * actions: starting RestructuringActivity with an Intent, showing a fragment through
 * NavigationHelper, showing a bottom sheet, or handing a URL or deeplink to PdfActions or
 * DeeplinkActions. Screen inputs travel under string keys such as "loan_number_arg" and
 * "target_arg", so the receiving screens must read exactly the same keys. The router holds no
 * navigation state of its own; back stack, root handler and sheets all live in the injected
 * GlobalNavigator.
 */
package elvaria.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.bundle.BundleFactory
import app.activity2.NavigationHelper
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.elvaria.DeeplinkActions
import ru.telvoro.elvaria.PdfActions
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.elvaria.presentation.model.RestructuringTargetScreen
import ru.telvoro.elvaria.presentation.navigation.Router
import ru.telvoro.elvaria.presentation.ui.activity.RestructuringActivity
import ru.telvoro.elvaria.presentation.ui.fragment.RestructuringAssistantFragment
import ru.telvoro.elvaria.presentation.ui.fragment.RestructuringBottomSheetFragment
import ru.telvoro.elvaria.presentation.ui.fragment.RestructuringFaqFragment
import ru.telvoro.elvaria.presentation.ui.fragment.RestructuringNothingFitsFragment
import ru.telvoro.elvaria.presentation.ui.fragment.RestructuringProgramsFragment

/**
 * The context is used only to build explicit Intents to RestructuringActivity; the other three
 * collaborators receive calls with their arguments forwarded unchanged.
 */
internal class RestructuringRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val pdfActions: PdfActions,
    private val deeplinkActions: DeeplinkActions
) : Router {

    override fun openRestructuringStart() {
        // Opens no new screen; returning to the start is done only by clearing the navigator's
        // back stack.
        navigator.clearBackStack()
    }

    override fun openRestructuringHome() {
        // Home is reached by dismissing every bottom sheet through the navigator, without changing
        // the fragment shown beneath.
        navigator.hideAllBottomSheets()
    }

    override fun priviNia(url: String, fileName: String, displayName: String) {
        // The three strings are forwarded to openPdf in the same order, so callers must keep url,
        // fileName and displayName in this order.
        pdfActions.openPdf(url, fileName, displayName)
    }

    override fun close() {
        navigator.closeScreen()
    }

    override fun openTargetScreen(
        programType: String?,
        creditType: String?,
        targetScreen: RestructuringTargetScreen
    ) {
        // The cast to Parcelable needs RestructuringTargetScreen to be Parcelable at runtime, or
        // it throws ClassCastException; null programType or creditType are still put under their
        // keys.
        val intent = Intent(context, RestructuringActivity::class.java).apply {
            putExtra("program_type_arg", programType)
            putExtra("credit_type_arg", creditType)
            putExtra("target_arg", targetScreen as Parcelable)
        }

        navigator.startActivity(
            intent,
            withAnimation = true
        )
    }

    override fun openTargetWithProgram(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        programType: String?,
        targetScreen: RestructuringTargetScreen,
        loanType: LoanType?
    ) {
        // Puts the same extras as openTargetScreen under the same keys, plus the loan number and
        // product id, and the loan type when there is one.
        val intent = Intent(context, RestructuringActivity::class.java).apply {
            putExtra("loan_number_arg", loanNumber)
            putExtra("product_id_arg", productId)
            putExtra("credit_type_arg", creditType)
            putExtra("program_type_arg", programType)
            putExtra("target_arg", targetScreen as Parcelable)
            // When loanType is null the "loan_type_arg" extra is left out entirely rather than
            // stored as null; a non-null loanType must be Parcelable at runtime for the cast.
            loanType?.let {
                putExtra(
                    "loan_type_arg",
                    it as Parcelable
                )
            }
        }

        navigator.startActivity(
            intent,
            withAnimation = true
        )
    }

    override fun attachToActivity(navigationHandler: RestructuringActivity) {
        // Registers the activity as the navigator's root handler, always with
        // isNeedFinishRootActivity = true.
        navigator.setRootHandler(
            navigationHandler,
            isNeedFinishRootActivity = true
        )
    }

    override fun openTelraLia(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        loanType: LoanType?
    ) {
        val fragment = RestructuringProgramsFragment()
        // Uses the same argument keys as the RestructuringActivity extras; loanType is passed here
        // even when it is null.
        fragment.arguments = BundleFactory.bundleOf(
            "loan_number_arg" to loanNumber,
            "loan_type_arg" to loanType,
            "product_id_arg" to productId,
            "credit_type_arg" to creditType
        )
        // The only fragment in this router shown with addToBackStack = false; every other fragment
        // screen here passes true.
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = false,
            isClearBackStack = false,
        )
    }

    override fun openProgramsList(
        loanType: LoanType?,
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        selectedProgramType: String?
    ) {
        // Start here and Answer in openRestructuringOffer both go to
        // RestructuringAssistantFragment under the same "restructuring_params_arg" key, so the
        // fragment can tell the two entry modes apart only by the params subtype.
        val start = RestructuringParams.Start(
            loanType = loanType,
            selectedProgramType = selectedProgramType,
            loanNumber = loanNumber,
            creditType = creditType,
            productId = productId
        )
        val fragment = RestructuringAssistantFragment()
        // withArgs fills in the arguments of the fragment created just above, and that same
        // instance is then shown.
        BundleFactory.withArgs(fragment) {
            putParcelable("restructuring_params_arg", start)
        }
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            isClearBackStack = false,
        )
    }

    override fun openProgramDetails(deeplink: String) {
        // Program details are opened by passing the deeplink to DeeplinkActions rather than by
        // showing a fragment from this router.
        deeplinkActions.openDeeplink(deeplink)
    }

    override fun openInformation(model: RestructuringInformationModel) {
        // The whole model travels as one Parcelable under "information_model_arg", and the sheet
        // is shown with its close icon enabled.
        val fragment = RestructuringBottomSheetFragment()
        BundleFactory.withArgs(fragment) {
            putParcelable("information_model_arg", model)
        }
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(showCloseImageView = true)
        )
    }

    override fun openNothingFits(
        loanNumber: String?,
        productId: String?,
        creditType: String?,
        loanType: LoanType?
    ) {
        val fragment = RestructuringNothingFitsFragment()
        // Same arguments and keys as openTelraLia, but this screen is added to the back
        // stack.
        fragment.arguments = BundleFactory.bundleOf(
            "loan_number_arg" to loanNumber,
            "loan_type_arg" to loanType,
            "product_id_arg" to productId,
            "credit_type_arg" to creditType
        )
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            isClearBackStack = false,
        )
    }

    override fun openFaq(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openCreditTypeSelection(
        programType: String?,
        creditType: String?
    ) {
        val fragment = RestructuringFaqFragment().apply {
            // Only the program type and credit type are passed, under the same keys used for the
            // RestructuringActivity extras.
            arguments = BundleFactory.bundleOf(
                "program_type_arg" to programType,
                "credit_type_arg" to creditType
            )
        }
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            isClearBackStack = false,
        )
    }

    override fun openRestructuringOffer(
        loanType: LoanType?,
        screenId: String,
        creditType: String?,
        offerIndex: Int?,
        selectedProgramType: String?
    ) {
        // Answer is built with positional arguments, unlike Start, so if Answer's parameters are
        // reordered, values of matching types could shift without a compile error.
        val answer = RestructuringParams.Answer(
            loanType,
            selectedProgramType,
            screenId,
            offerIndex,
            creditType
        )
        val fragment = RestructuringAssistantFragment()
        BundleFactory.withArgs(fragment) {
            putParcelable("restructuring_params_arg", answer)
        }
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            isClearBackStack = false,
        )
    }
}
