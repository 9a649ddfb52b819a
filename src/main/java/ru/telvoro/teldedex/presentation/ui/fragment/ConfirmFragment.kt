/*
 * Confirmation step of the loan form. It fills its views from ConfirmState and sends taps and
 * switch changes to ConfirmViewModel as ConfirmEvents. onViewCreated wires the listeners first and
 * sends StartEvent last, and the view model answers through renderState. onResume and onPause swap
 * the system bar colours while the screen is visible. The ignoreSwitchChange flag keeps
 * renderState's own switch updates from being sent back as events.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.K
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import databinding.PafConfirmFmtBinding
import kotlin.LazyThreadSafetyMode
import app.currency.ClickHandlerMovementMethod
import app.paf.res.LayoutIds
import app.paf.res.LoanFormResourceIds
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import systembars.setSystemBarsColors
import themeutils.isDarkTheme
import app.resources8.ViennaColorIds
import loanform.ConfirmViewModel

internal class ConfirmFragment :
    BaseStepFragment<ConfirmState, ConfirmEvent, ConfirmViewModel>(
        LayoutIds.paf_confirm_fmt
    ) {

    private val viewBinding by K(PafConfirmFmtBinding::bind)

    /**
     * With NONE, creation is not synchronized. The view model is scoped to this fragment and
     * created on first access.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ConfirmViewModel::class.java]
    }

    override fun getStepFlow(): StepFlow {
        // The result is null both when the key is missing and when the stored value is not a
        // StepFlow. requireNotNull then throws IllegalArgumentException.
        val stepFlow = requireArguments().get("arg_step_flow") as? StepFlow
        requireNotNull(stepFlow) { "No value found by key: arg_step_flow. Check argument KEY and value type" }
        return stepFlow
    }

    override fun getStep(): Step {
        return Step.CONFIRMATION
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun getComposeView(): ComposeView {
        return viewBinding.composeStepper
    }

    override fun getBannerTag(): String = "PL_APP_FORMS_CONFIRM_TAG"

    override fun onBack() {
        viewModel.perform(ConfirmEvent.BackEvent)
    }

    override fun onClose() {
        viewModel.perform(ConfirmEvent.CLoseEvent)
    }

    /**
     * Sends the same BackEvent as the toolbar's navigation button, then returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        onBack()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        // Taps on agreement links arrive here. A null item means the tap matched nothing, and then
        // no event is sent.
        viewBinding.agreementTextView.movementMethod = ClickHandlerMovementMethod {
            val clickedItem = it

            if (clickedItem != null) {
                viewModel.perform(clickedItem)
            }
        }

        // The agreement text comes from a string resource and is parsed as HTML in legacy mode
        // before its URL spans are replaced.
        val htmlText = Html.fromHtml(
            getString(LoanFormResourceIds.paf_loan_form_confirm_agreement),
            Html.FROM_HTML_MODE_LEGACY
        )

        viewBinding.agreementTextView.text = htmlText.replaceUrlSpans()

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.perform(ConfirmEvent.BackEvent)
        }

        viewBinding.continueButton.setOnClickHandler {
            viewModel.perform(ConfirmEvent.ContinueEvent)
        }

        viewBinding.overallLoanCostIcon.setOnClickHandler {
            viewModel.perform(ConfirmEvent.OverallLoanCostInfoEvent)
        }

        viewBinding.personalInfoEditIcon.setOnClickHandler {
            viewModel.perform(ConfirmEvent.EditPersonalInfoEvent)
        }

        viewBinding.personalInfoEditIcon.setShownState(true)

        viewBinding.conditionsIconEditIcon.setOnClickHandler {
            viewModel.perform(ConfirmEvent.EditConditionsEvent)
        }

        // Runs after the first layout pass. It pins the container's minimum height to its measured
        // height, so later content changes cannot make it shrink below that height.
        binding.buttonContainer.post {
            binding.buttonContainer.minimumHeight = binding.buttonContainer.height
        }

        viewBinding.rightAssignmentSwitch.apply {
            // This runs while ignoreSwitchChange still holds its initial false, so the reset sends
            // no event. Until the first renderState, user toggles send nothing either.
            isChecked = false
            onCheckedChange = {
                if (ignoreSwitchChange) {
                    viewModel.perform(ConfirmEvent.RightAssignmentStateChangeEvent(it))
                }
            }
        }

        // OR keeps the existing paint flags and only adds strike-through.
        viewBinding.crossedOutTextView.paintFlags =
            viewBinding.crossedOutTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Sent after every listener is in place, so the view model's first state finds the views
        // wired.
        viewModel.perform(ConfirmEvent.StartEvent)
    }

    override fun onResume() {
        super.onResume()
        // All three colours use the alt background while this screen is resumed. The last argument
        // uses the same theme test as the status bar call in BaseStepFragment.
        requireActivity().setSystemBarsColors(
            ViennaColorIds.vienna_background_alt_primary,
            ViennaColorIds.vienna_background_alt_primary,
            ViennaColorIds.vienna_background_alt_primary,
            !requireContext().isDarkTheme
        )
    }

    override fun onPause() {
        // Restores the primary background colours before super.onPause. The next screen then
        // starts from the default colours.
        requireActivity().setSystemBarsColors(
            ViennaColorIds.vienna_background_primary,
            ViennaColorIds.vienna_background_primary,
            ViennaColorIds.vienna_background_primary,
            !requireContext().isDarkTheme
        )
        super.onPause()
    }

    // Set to false while the switch is updated from the state, so that no event is sent
    private var ignoreSwitchChange: Boolean = false

    override fun renderState(viewState: ConfirmState) {
        with(viewBinding) {
            // In refinance mode the personal info title, its edit icon, the amount and the
            // condition layout are hidden. The conditions edit icon is shown instead.
            if (viewState.isRefin) {
                personalInfoTitleTextView.hide()
                conditionsIconEditIcon.setShownState(true)

                personalInfoEditIcon.hide()
                amountTitleTextView.hide()
                amountTextView.hide()
                conditionLayout.hide()
            }

            amountTextView.text = viewState.loanConditions.loanAmount

            val monthlyPayment = viewState.loanConditions.monthlyPayment
            // A null monthly payment hides both its title and its layout. A value shows both and
            // sets the text.
            if (monthlyPayment == null) {
                paymentTitleTextView.hide()
                monthlyPaymentLayout.hide()
            } else {
                paymentTitleTextView.show()
                monthlyPaymentLayout.show()
                paymentTextView.text = monthlyPayment
            }

            val rate = viewState.loanConditions.rate
            if (rate == null) {
                rateTitleTextView.hide()
                rateTextView.hide()
            } else {
                rateTitleTextView.show()
                rateTextView.show()
                rateTextView.text = rate
            }

            val overallLoanCost = viewState.loanConditions.overallLoanCost
            // A null overall cost hides the whole layout, including its info icon wired in
            // onViewCreated.
            if (overallLoanCost == null) {
                overallLoanCostLayout.hide()
            } else {
                overallLoanCostTextView.text = overallLoanCost
            }

            termTextView.text = viewState.loanConditions.term

            val insurance = viewState.loanConditions.insurance
            if (insurance == null) {
                insuranceLabelTextView.hide()
                insuranceTextView.hide()
            } else {
                insuranceTextView.text = insurance
            }

            fullNameTextView.text = viewState.personalInfo.fullName
            phoneTextView.text = viewState.personalInfo.phone
            passportTextView.text = viewState.personalInfo.passport
            addressTextView.text = viewState.personalInfo.address

            val job = viewState.job
            val isShortTorreTecEnabled = viewState.isShortTorreTecEnabled
            // With no job, the whole job section is hidden. With a job and the short flag on, only
            // position is hidden, and company and income are still filled.
            if (job == null) {
                jobTitleTextView.hide()
                companyTitleTextView.hide()
                companyTextView.hide()
                positionTitleTextView.hide()
                positionTextView.hide()
                incomeTitleTextView.hide()
                incomeTextView.hide()
            } else {
                if (isShortTorreTecEnabled) {
                    positionTitleTextView.hide()
                    positionTextView.hide()

                    companyTextView.text = job.company
                    incomeTextView.text = job.income
                } else {
                    companyTextView.text = job.company
                    positionTextView.text = job.position
                    incomeTextView.text = job.income
                }
            }

            val family = viewState.family
            val isShortTorreTecEnabled2 = viewState.isShortTorreTecEnabled

            // Family is hidden in two cases: when there is no family data, or when the short flag
            // is on, even if family data exists. For example, a family value together with
            // isShortTorreTecEnabled true still hides all five views.
            if ((family == null || isShortTorreTecEnabled2)) {
                familyTitleTextView.hide()
                maritalLabelTextView.hide()
                maritalTextView.hide()
                familyLabelTextView.hide()
                familyTextView.hide()
            } else {
                maritalTextView.text = family.marital
                familyTextView.text = family.dependents
            }

            val shown = viewState.isRightAssignmentVisible
            val checked = viewState.isRightAssignmentChecked

            // Any onCheckedChange raised by the two assignments below is dropped. Without this, a
            // state with checked true would come back as a RightAssignmentStateChangeEvent(true)
            // and could loop.
            ignoreSwitchChange = false

            rightAssignmentSwitch.setShownState(shown)
            rightAssignmentSwitch.isChecked = checked

            // From here on, only user toggles reach the view model.
            ignoreSwitchChange = true

            val legalText = viewState.legalLine
            if (legalText == null) {
                legalTextView.hide()
            } else {
                legalTextView.show()
                // Compact HTML mode. LinkMovementMethod makes the links in the legal line
                // clickable.
                legalTextView.text = Html.fromHtml(legalText, Html.FROM_HTML_MODE_COMPACT)
                legalTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    companion object
}
