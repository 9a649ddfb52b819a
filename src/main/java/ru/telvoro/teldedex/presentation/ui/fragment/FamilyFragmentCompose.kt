/*
 * Hosts the family step of a step flow and forwards everything the user does to its view model as
 * events. The step flow is read from the fragment arguments and passed to the Koin-created view
 * model. The toolbar's navigation button, onBack and onClose each send one event. View creation
 * sets the Compose screen, sends StartEvent, then sends one snackbar event if a message id was
 * passed in the arguments.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.e_2
import androidx.compose.ui.platform.ComposeView
import bindingdelegate.ViewBindingCallbacks
import databinding.PafFamilyNewFmtBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paf.res.LayoutIds
import ru.telvoro.teldedex.presentation.model.FamilyEvent
import ru.telvoro.teldedex.presentation.model.FamilyState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import loanform.FamilyViewModel

class FamilyFragmentCompose : BaseStepFragment<FamilyState, FamilyEvent, FamilyViewModel>(
    LayoutIds.paf_family_new_fmt
) {
    /**
     * Delegates to onBack, so the view model receives BackEvent, and always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        onBack()

        return true
    }

    private val viewBinding: PafFamilyNewFmtBinding by e_2.K(
        this,
        PafFamilyNewFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * The view model is built with getStepFlow() as its parameter, so a missing step-flow argument
     * makes the first access to viewModel throw.
     */
    override val viewModel by viewModel<FamilyViewModel> { parametersOf(getStepFlow()) }

    /**
     * The safe cast turns a missing key and a value of the wrong type alike into null, and both
     * end in IllegalArgumentException.
     */
    override fun getStepFlow(): StepFlow =
        requireArguments().get("arg_step_flow") as? StepFlow
            ?: throw IllegalArgumentException("No value found by key: arg_step_flow. Check argument KEY and value type")

    override fun getStep(): Step = Step.FAMILY
    override fun getComposeView(): ComposeView = viewBinding.composeStepper
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onBack() {
        viewModel.handleEvent(FamilyEvent.BackEvent)
    }

    override fun onClose() {
        viewModel.handleEvent(FamilyEvent.CloseEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { onBack() }

        // The screen goes into composeView, a separate view from the composeStepper that
        // getComposeView returns.
        viewBinding.composeView.setContent {
            Screen(viewModel)
        }

        viewModel.handleEvent(FamilyEvent.StartEvent)

        // One-time snackbar message passed through the fragment arguments
        arguments?.getInt("ARG_MESSAGE_RES_ID", -1)?.let {
            // -1 is the default getInt returns when the key is absent, so only an explicitly
            // passed id triggers the event.
            if (it != -1) {
                viewModel.handleEvent(FamilyEvent.SnackbarMessageEvent(it))

                // Removing the key means a later onViewCreated with the same arguments bundle does
                // not show the message again.
                arguments?.remove("ARG_MESSAGE_RES_ID")
            }
        }
    }

    companion object
}
