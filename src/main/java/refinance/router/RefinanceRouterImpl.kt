/*
 * Routes each refinance screen request either to GlobalNavigator or to one of the three injected
 * action objects. Activity screens are opened as explicit Intents to RefinanceLoansActivity that
 * carry one extra under a shared key. Fragment screens are created fresh, given an argument Bundle
 * keyed by the private constants, and passed to openFragment or showBottomDialog. The router keeps
 * no state beyond its constructor parameters.
 */
package refinance.router

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.bundle.bundleOf
import app.bundle.withArgs
import app.messages.showMessage
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.refin.InsuranceInfoActions
import ru.telvoro.refin.TeldeDexActions
import ru.telvoro.refin.SuccessScreenV2Actions
import ru.telvoro.refin.presentation.model.ProductTermModel
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.refin.presentation.ui.activity.RefinanceLoansActivity
import ru.telvoro.refin.presentation.ui.fragment.RefinDeclineFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinErrorFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceCalculatorComposeFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsBottomSheetFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceLoansComposeFragment

/**
 * context is used only as the package context for the explicit Intents built below.
 */
internal class RefinanceRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val teldeDexActions: TeldeDexActions,
    private val insuranceInfoActions: InsuranceInfoActions,
    private val successScreenV2Actions: SuccessScreenV2Actions,
) : Router {
    /**
     * No navigation happens here: the whole RefinanceModel is handed to
     * teldeDexActions.submitApplication.
     */
    override fun showRefinanceDetails(model: RefinanceModel) {
        teldeDexActions.submitApplication(params = model)
    }

    /**
     * Shows no loader itself and only clears the navigator's back stack.
     */
    override fun showRefinanceLoader() {
        navigator.clearBackStack()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing RefinanceLoansActivity in the task come forward
     * with the activities above it closed, instead of stacking a second copy on top.
     */
    override fun showPreparedLoans(entryPoint: PersonalLoanEntryPoint) {
        navigator.navigateWithDefaults(
            intent = Intent(context, RefinanceLoansActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
            ).apply {
                // The cast throws ClassCastException unless the runtime entry point also
                // implements Parcelable. The same ARG_REFINANCE key carries a RefinanceModel and a
                // RefinLoadLoansModel in the other intents, so the activity has to tell the
                // payloads apart by their type.
                putExtra(ARG_REFINANCE, entryPoint as Parcelable)
            },
        )
    }

    /**
     * Unlike showPreparedLoans and showAlertDialog, this intent adds no CLEAR_TOP flag, so
     * activities above an existing instance are not cleared.
     */
    override fun showRefinanceBottomSheet(model: RefinanceModel) {
        navigator.navigateWithDefaults(
            intent = Intent(context, RefinanceLoansActivity::class.java).apply {
                putExtra(ARG_REFINANCE, model)
            },
        )
    }

    override fun showDeclineScreen() {
        navigator.showDeclineScreen()
    }

    override fun setProgressVisible(isVisible: Boolean) {
        navigator.setProgressVisible(isVisible)
    }

    /**
     * showMessage is an imported extension called on MessageBundle.Builder, with the navigator
     * given as the place where the message is shown.
     */
    override fun showErrorMessage(message: String) {
        MessageBundle.Builder.showMessage(message, navigator)
    }

    override fun finish() {
        navigator.finish()
    }

    /**
     * Closes more than one screen: the navigator's handler is cast to CoreActivity, and
     * finishAffinity finishes it together with the activities below it that share its affinity.
     * The cast throws if the handler is not a CoreActivity.
     */
    override fun goBack() {
        (navigator.getNavigationHandler() as CoreActivity).finishAffinity()
    }

    override fun openWebLink(url: String) {
        navigator.openWebLink(url)
    }

    override fun showAlertDialog(
        title: String?,
        text: String?,
        entryPoint: String,
        isError: Boolean,
    ) {
        // No dialog is built here. The title goes into winningRate and the text into comment of a
        // RefinLoadLoansModel, which travels to RefinanceLoansActivity as its ARG_REFINANCE extra.
        val args = RefinLoadLoansModel(
            isError = isError,
            winningRate = title,
            comment = text,
            entryPoint = entryPoint,
        )
        navigator.navigateWithDefaults(
            intent = Intent(context, RefinanceLoansActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
            ).apply {
                putExtra(ARG_REFINANCE, args)
            },
        )
    }

    override fun showOptionPacks(model: OptionPacksModel) {
        insuranceInfoActions.selectOptionPack(model)
    }

    override fun bindActivity(routerHandler: RefinanceLoansActivity) {
        navigator.setRootHandler(
            navHandler = routerHandler,
            addContainer = true,
        )
    }

    override fun openCalculatorWithSelection(
        refinanceCalculatorModel: RefinanceCalculatorModel,
        selectedLoans: Set<RefinLoanModel>,
        isModal: Boolean,
    ) {
        // The calculator model is the only argument set, isModal is forwarded as needAsModal, and
        // animation is always off.
        val replace = RefinanceCalculatorComposeFragment().apply {
            arguments = bundleOf(
                ARG_REFINANCE_CALCULATOR_MODEL to refinanceCalculatorModel,
            )
        }

        navigator.openFragment(
            fragment = replace,
            needAsModal = isModal,
            isEnableAnim = false,
        )
    }

    /**
     * The callback receives an Any, so the caller has to cast whatever value it is given.
     */
    override fun navigateWithResult(buildFunction: (Any) -> Unit) {
        navigator.showDialogWithCallback(buildFunction)
    }

    override fun priviNia(duration: Long) {
        // Opens RefinErrorFragment non-modal and without animation, with the duration stored as a
        // Long under ARG_DURATION, the same key that openLoanSchedule uses.
        val replace = RefinErrorFragment().apply {
            arguments = bundleOf(
                ARG_DURATION to duration,
            )
        }

        navigator.openFragment(
            fragment = replace,
            needAsModal = false,
            isEnableAnim = false,
        )
    }

    /**
     * This is the only suspending route, so it can be called only from a coroutine, and it returns
     * once successScreenV2Actions.showSuccessScreen has returned.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams?) {
        successScreenV2Actions.showSuccessScreen(params)
    }

    override fun openRefinCalculator(refinCalculatorModel: RefinCalculatorModel) {
        val fragment = RefinanceLoansComposeFragment()
        // Unlike the other fragments, whose arguments are set with bundleOf, this one gets its
        // model through withArgs with a lambda returning it.
        withArgs(fragment) { refinCalculatorModel }

        navigator.openFragment(
            fragment = fragment,
            needAsModal = false,
            isEnableAnim = false,
        )
    }

    /**
     * ARG_DURATION is shared by priviNia and openLoanSchedule, and ARG_REFINANCE by all three
     * RefinanceLoansActivity intents.
     */
    private companion object {
        private const val ARG_DURATION = "duration"
        private const val ARG_REFINANCE = "refinance_arg"
        private const val ARG_REFINANCE_CALCULATOR_MODEL = "arg_refinance_calculator_model"
        private const val ARG_REFIN_LIST = "arg_refin_list_product_term_model>"
    }

    override fun showLoanList(conditions: List<ProductTermModel>) {
        // The conditions list goes into the bundle as given, and the sheet is shown with
        // showBottomDialog and isSkipCollapsed set, not through openFragment.
        val loanList = RefinanceDetailsBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_REFIN_LIST to conditions,
            )
        }

        navigator.showBottomDialog(
            fragment = loanList,
            productTermParams = BottomDialogParams(
                isSkipCollapsed = true,
            ),
        )
    }

    override fun openLoanSchedule(duration: Long) {
        // Opens RefinDeclineFragment, passing the duration under ARG_DURATION, in the same
        // non-modal, unanimated way as priviNia.
        val dialog = RefinDeclineFragment().apply {
            arguments = bundleOf(
                ARG_DURATION to duration,
            )
        }

        navigator.openFragment(
            fragment = dialog,
            needAsModal = false,
            isEnableAnim = false,
        )
    }
}
