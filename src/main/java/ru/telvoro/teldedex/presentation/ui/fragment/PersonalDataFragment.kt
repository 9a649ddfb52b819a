/*
 * Shows a read-only summary of the client's personal data as one step of the loan form, sharing
 * the activity-scoped LoanFormViewModel. onViewCreated passes the loan attributes from the
 * arguments to the view model and wires the edit, fill and continue buttons. renderState then
 * fills the text fields and switches between a valid layout with edit and continue, and an invalid
 * one with the fill button and error notice. When FormHelper allows skipping personal data, a
 * valid state continues automatically once, and a later valid render goes back instead.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.e_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.ViewBindingCallbacks
import bundleutil.BundleHelper
import databinding.PafPersonalDataReadOnlyFmtBinding
import app.paf.res.LayoutIds
import util.LazyFactory.lazyValue
import loanform.LoanFormViewModel
import org.koin.java.KoinJavaComponent
import passportformat.toPassportNumber
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.model.ClientDataState
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.setVisibleOrHidden
import ru.telvoro.uiext.show

internal class PersonalDataFragment :
    BaseStepFragment<ClientDataState, LoanFormEvent, LoanFormViewModel>(
        LayoutIds.paf_personal_data_read_only_fmt,
    ) {
    override fun getStep() = Step.PERSONAL_DATA
    /**
     * Throws IllegalArgumentException with this message when the arguments hold no StepFlow under
     * arg_step_flow.
     */
    override fun getStepFlow(): StepFlow =
        requireNotNull(requireArguments().get("arg_step_flow") as? StepFlow) {
            "No value found by key: arg_step_flow. Check argument KEY and value type"
        }

    /**
     * Set after the automatic ContinueEvent, so a later valid render with skipping available calls
     * onBack instead of continuing again.
     */
    private var continueSent = false
    private val formHelper: FormHelper by lazyValue { KoinJavaComponent.get(FormHelper::class.java) }

    override fun getToolbar(): Toolbar =
        viewBinding.toolbar

    override fun getComposeView(): ComposeView =
        viewBinding.composeStepper

    override fun onBack() = viewModel.handleEvent(LoanFormEvent.BackEvent)

    override fun onClose() = viewModel.handleEvent(LoanFormEvent.CloseEvent)

    override val viewModel: LoanFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[LoanFormViewModel::class.java]
    }

    private val viewBinding: PafPersonalDataReadOnlyFmtBinding by e_2.K(
        this,
        PafPersonalDataReadOnlyFmtBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is visible only when skipPersonalDataAvailable is exactly true; false or
        // null hides it.
        viewBinding.contentScrollView.setVisibleOrHidden(formHelper.skipPersonalDataAvailable == true)
        // The arguments and the arg_attributes parcelable are both required; if either is missing,
        // IllegalArgumentException is thrown before any button is wired.
        val args = requireNotNull(arguments)
        viewModel.handleEvent(
            LoanFormEvent.LoanAttributesExtracted(
                requireNotNull(
                    BundleHelper.getParcelable(args, "arg_attributes", LoanFormAttributes::class.java),
                ) as LoanFormAttributes,
            ),
        )
        viewBinding.run {
            // Edit and fill send the same EditPersonalDataEvent and differ only in which state
            // shows them.
            editButton.setOnClickHandler {
                viewModel.handleEvent(LoanFormEvent.EditPersonalDataEvent)
            }

            fillButton.setOnClickHandler {
                viewModel.handleEvent(LoanFormEvent.EditPersonalDataEvent)
            }

            continueButton.setOnClickHandler {
                viewModel.handleEvent(LoanFormEvent.ContinueEvent(Step.PERSONAL_DATA))
            }
        }
    }

    override fun renderState(viewState: ClientDataState) {
        val personalDataModel = viewState.personalDataModel

        with(viewBinding) {
            // For the reduced employee form, the content is shown whatever visibility
            // onViewCreated set.
            if (formHelper.isReducedFormForEmployee) {
                contentScrollView.show()
            }
            val errorView = invalidDataNotificationView
            fioText.text = personalDataModel.fio

            phoneText.text = personalDataModel.contactPhone?.value

            passportNumberText.text = personalDataModel.passportNumber?.toPassportNumber()

            errorView.setShownState(!personalDataModel.isValid)
            if (personalDataModel.isValid) {
                errorView.hide()
                addressText.text = personalDataModel.registrationAddress?.value
                fillButton.hide()
                editButton.show()
                continueButton.show()
                continueButton.isEnabled = true
                // On the first valid render with skipping available, ContinueEvent is sent and
                // continueSent becomes true. When a later valid render arrives with continueSent
                // already true, onBack sends BackEvent instead.
                if (formHelper.skipPersonalDataAvailable == true) {
                    if (continueSent) {
                        onBack()
                    } else {
                        viewModel.handleEvent(
                            LoanFormEvent.ContinueEvent(Step.PERSONAL_DATA),
                        )
                        continueSent = true
                    }
                }
            } else {
                // Invalid data always reveals the content, even if it was hidden in onViewCreated.
                contentScrollView.show()
                errorView.show()
                editButton.hide()
                continueButton.hide()
                fillButton.show()
                // The scroll to the bottom is posted on the error view with a 300 ms delay, so it
                // runs after this render has shown the error and fill views.
                errorView.postDelayed({ contentScrollView.fullScroll(View.FOCUS_DOWN) }, 300L)
            }
        }
    }

    companion object
}
