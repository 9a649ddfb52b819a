/*
 * Implements the loan form's Router by turning each screen request into a call on GlobalNavigator:
 * pushing full-screen fragments, showing or hiding bottom sheets, starting activities through
 * intents, and showing messages. The only state is stepFlow. showLoanForm picks it from the
 * client's employee status, the one-click flag and the ESIA data held by FormHelper. openNextStep
 * and openFamilyFragment then read it to choose the next screen and hand it to that fragment under
 * "arg_step_flow". showLoanForm must run before openNextStep, or the default NormalFlow is used.
 */
package app.forms.mapping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.messages.Utils2
import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.teldedex.SyriDorActions
import ru.telvoro.teldedex.ConfigsActions
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.model.EsiaWebViewType
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.activity.LoanFormActivity
import ru.telvoro.teldedex.presentation.ui.activity.ProofIncomeActivity
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerIndustrySelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateSelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.FamilyFragmentCompose
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceContentFragment
import ru.telvoro.teldedex.presentation.ui.fragment.BrireDorBottomSheetFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateSelectionFragment

/**
 * Each dependency is used only through direct calls; the router keeps no references to the
 * fragments or activities it opens.
 */
class NavigationRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val clientManager: ClientManager,
    private val configsActions: ConfigsActions,
    private val formHelper: FormHelper,
    private val syriDorActions: SyriDorActions
) : Router {

    /**
     * The stepFlow initializer below reads this lazy value at once, so isFeatureEnabled runs
     * during construction and every flow built later gets that same cached result.
     */
    private val digitalFlowEnabled = lazy { configsActions.isFeatureEnabled() }
    /**
     * NormalFlow is only the default: showLoanForm replaces it, and openNextStep and
     * openFamilyFragment use whichever flow was set last.
     */
    private var stepFlow: StepFlow = StepFlow.NormalFlow(digitalFlowEnabled.value)

    /**
     * Clears the navigator's whole back stack instead of popping a single screen.
     */
    override fun back() {
        navigator.clearBackStack()
    }

    /**
     * Registers the given activity with the navigator as its root handler; the flag is always true
     * here.
     */
    override fun start(routerHandler: CoreActivity) {
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openNextStep(currentStep: Step) {
        // The next step comes from the stored flow, not from a fixed order. For example, if the
        // flow returns Step.INCOME for the current step, an IncomeFragment is pushed carrying the
        // same flow object.
        val nextStep = stepFlow.getNextStep(currentStep)
        when (nextStep) {
            Step.COMPANY -> {
                navigator.navigateToFragment(
                    EmployerFragment().apply { arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow) },
                    true,
                    false
                )
            }

            Step.JOB_POSITION -> {
                navigator.navigateToFragment(
                    PositionFragment().apply { arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow) },
                    true,
                    false
                )
            }

            Step.INCOME -> navigator.navigateToFragment(
                IncomeFragment().apply { arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow) },
                true,
                false
            )
            Step.OCR -> navigator.navigateToFragment(
                OcrFragment().apply { arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow) },
                true,
                false
            )
            // The family screen goes through openFamilyFragment with no message resource and true
            // in the same position the other branches pass true.
            Step.FAMILY -> openFamilyFragment(null, true)
            Step.SUMMARY -> navigator.navigateToFragment(
                ConfirmFragment().apply { arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow) },
                true,
                false
            )
            // No next step in the current flow: only logged
            else -> { LoggerHolder.logError() }
        }
    }

    /**
     * Starts LoanFormActivity with the attributes under "extra_attributes"; the activity handles
     * everything after that.
     */
    override fun openLoanForm(loanFormAttributes: LoanFormAttributes) {
        navigator.navigateWithDefaults(
            Intent(context, LoanFormActivity::class.java).putExtra("extra_attributes", loanFormAttributes)
        )
    }

    override fun showLoanForm(attrs: LoanFormAttributes) {
        // Cases are checked in order. An employee without one-click gets EmployeeFlow. An employee
        // with one-click falls through to the ESIA check. A non-null ESIA request id together with
        // an available digital profile gives NormalFlow, and anything else gives OcrFlow.
        val stepFlow =
            if (clientManager.isEmployee() && !attrs.isOneClick()) {
                StepFlow.EmployeeFlow(digitalFlowEnabled.value)
            } else if (formHelper.getEsiaRequestId() != null && formHelper.getDigitalProfileAvaliable()) {
                StepFlow.NormalFlow(digitalFlowEnabled.value)
            } else {
                StepFlow.OcrFlow(digitalFlowEnabled.value)
            }
        // The flow must be stored before navigating, because later openNextStep calls read this
        // field and not the local value passed to the fragment.
        this.stepFlow = stepFlow
        // Unlike the step screens, this call passes false in the position that openFamilyFragment
        // fills with shouldReplace.
        navigator.navigateToFragment(
            PersonalDataFragment().apply {
                arguments = BundleFactory.createBundle(
                    "arg_attributes" to attrs,
                    "arg_step_flow" to stepFlow
                )
            }, false, false
        )
    }

    override fun openInsurance() {
        // The only sheet that sets setProportions; the others use matchParent alone or with
        // isFullHeight.
        navigator.showBottomSheet(InsuranceContentFragment(), BottomDialogParams(setProportions = true, matchParent = true))
    }

    override fun openIndustrySelection(industries: ArrayList<out Parcelable>) {
        val fragment = EmployerIndustrySelectionFragment()
        // The list is shallow-copied into a new ArrayList, so later changes to the caller's list
        // do not reach the bundle.
        fragment.arguments = Bundle().apply { putParcelableArrayList("arg_industries", ArrayList(industries)) }
        navigator.showBottomSheet(
            fragment, BottomDialogParams(matchParent = true)
        )
    }

    override fun openStartDatePicker() {
        navigator.showBottomSheet(
            PositionStartDateSelectionFragment(),
            BottomDialogParams(matchParent = true)
        )
    }

    override fun closeBottomSheet() {
        navigator.hideAllBottomSheets()
    }

    /**
     * Does no navigation itself; signing is handed to syriDorActions.
     */
    override fun startAppSigning() {
        syriDorActions.onSigningApproved()
    }

    /**
     * Behaves the same as closeBottomSheet: only bottom sheets are hidden.
     */
    override fun finish() {
        navigator.hideAllBottomSheets()
    }

    override fun close() {
        // Finishes through the navigator, while finish() in this class only hides bottom sheets.
        navigator.finish()
    }

    override fun showError(error: String) {
        // Building and showing the error is left to Utils2, which gets the builder companion and
        // the navigator to display through.
        Utils2.showError(MessageBundle.Builder.Companion, error, navigator)
    }

    override fun showSuccessMessage(messageResId: Int) {
        // Builds a success-style message from a string resource id, so callers pass an id and not
        // text.
        navigator.showMessage(MessageBundle.Builder.success().setMessageResId(messageResId).build())
    }

    override fun openPersonalInfo(onlyDependents: Boolean) {
        val fragment = PersonalDataEditingFragment()
        // The Boolean is boxed and stored as a Serializable, so the fragment must read it back
        // under "paf_check_info_arg" in that form.
        fragment.arguments = Bundle().apply { putSerializable("paf_check_info_arg", onlyDependents) }
        navigator.showBottomSheet(
            fragment, BottomDialogParams(matchParent = true)
        )
    }

    override fun openRegistrationDateSelection() {
        navigator.showBottomSheet(
            EmployerStartDateSelectionFragment(),
            BottomDialogParams(matchParent = true)
        )
    }

    override fun openEsiaWebView(esiaWebViewType: EsiaWebViewType) {
        // The when covers both enum values and each opens a different web view fragment with no
        // arguments, so neither receives the step flow.
        when (esiaWebViewType) {
            EsiaWebViewType.ESIA -> {
                navigator.navigateToFragment(
                    EsiaWebViewFragment(),
                    true,
                    false
                )
            }

            EsiaWebViewType.OCR -> {
                navigator.navigateToFragment(
                    OcrEsiaWebViewFragment(),
                    true,
                    false
                )
            }
        }
    }

    /**
     * All three values may be null and are put into the bundle as given. The keys "launchType" and
     * "entryPoint" differ from the intent extras used in openOcr.
     */
    override fun openNdfl(entryPoint: String?, loanApplicationId: String?, launchType: OcrLaunchType) {
        // Pushed as a fragment inside the current screen, while openOcr starts a separate
        // activity.
        navigator.navigateToFragment(
            NdflFragment().apply {
                arguments = BundleFactory.createBundle(
                    "launchType" to launchType,
                    "loanApplicationId" to loanApplicationId,
                    "entryPoint" to entryPoint
                )
            }, true, false
        )
    }

    override fun openOcr(entryPoint: String, loanApplicationId: String, launchType: OcrLaunchType) {
        // All three values are non-null here and go in as intent extras, with "ocrLaunchType" and
        // "entry_point" as keys.
        NavigationHelper.startActivity(
            navigator,
            Intent(context, ProofIncomeActivity::class.java)
                .putExtra("loanApplicationId", loanApplicationId)
                .putExtra("ocrLaunchType", launchType)
                .putExtra("entry_point", entryPoint)
        )
    }

    override fun openEsiaDetails() {
        // Opens the ESIA details sheet with no arguments, so the fragment must get its data
        // elsewhere.
        navigator.showBottomSheet(
            EsiaDetailsFragment(),
            BottomDialogParams(matchParent = true)
        )
    }

    override fun openBrireDor() {
        // The only sheet opened with isFullHeight set.
        navigator.showBottomSheet(
            BrireDorBottomSheetFragment(),
            BottomDialogParams(isFullHeight = true, matchParent = true)
        )
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Passes the flag straight to the navigator, which owns the progress indicator.
        navigator.setProgressVisible(isVisible)
    }

    override fun openNdflDetails() {
        // Opens the NDFL details sheet with no arguments, like the ESIA details sheet.
        navigator.showBottomSheet(
            NdflDetailsFragment(),
            BottomDialogParams(matchParent = true)
        )
    }

    override fun openFamilyForm(fieldNameResId: Int?, shouldReplace: Boolean) {
        // The Router entry point forwards unchanged; openNextStep calls openFamilyFragment
        // directly with replace set to true.
        openFamilyFragment(fieldNameResId, shouldReplace)
    }

    fun openFamilyFragment(fieldNameResId: Int?, shouldReplace: Boolean) {
        // shouldReplace is passed in the position where the step screens use true and showLoanForm
        // uses false.
        navigator.navigateToFragment(
            FamilyFragmentCompose().apply {
                // A null fieldNameResId is still stored under the key. The flow passed is whatever
                // the last showLoanForm call selected, or the default NormalFlow.
                arguments = BundleFactory.createBundle("arg_step_flow" to stepFlow, "ARG_MESSAGE_RES_ID" to fieldNameResId)
            },
            shouldReplace,
            false
        )
    }
}
