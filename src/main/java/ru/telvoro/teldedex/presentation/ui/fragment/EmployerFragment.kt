/*
 * Hosts the employer step: it supplies its toolbar and Compose stepper view to BaseStepFragment,
 * reads the step flow from its arguments and places EmployerContentFragment in
 * employerChildContainerView. Back, toolbar navigation and close are not handled here but sent as
 * events to the activity-scoped EmployerFormViewModel shared with the child fragments.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.e_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import loanform.EmployerFormViewModel
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafEmployerFmtBinding
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import viewbinding.ViewBindingCallbacks

internal class EmployerFragment :
    BaseStepFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(R.layout.paf_employer_fmt) {

    override fun getStep(): Step =
        Step.EMPLOYER
    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }
    override fun getStepFlow(): StepFlow {
            // A missing value and a value that is not a StepFlow both become null here and end in
            // IllegalArgumentException.
            val flow = requireArguments().get("arg_step_flow") as? StepFlow
            return flow
                ?: throw IllegalArgumentException("No value found by key: arg_step_flow. Check argument KEY and value type")
        }
    override fun getComposeView(): ComposeView =
        viewBinding.composeStepper
    private val viewBinding: PafEmployerFmtBinding by e_2.K(
        this,
        PafEmployerFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { onBack() }

        // Runs on every view creation and replaces whatever is in the container; the search
        // fragments from EmployerContentFragment are later added in this same manager.
        childFragmentManager.commit {
            val contentFragment = EmployerContentFragment.newInstance(Step.EMPLOYER)
            setReorderingAllowed(true)
            replace(R.id.employerChildContainerView, contentFragment, null)
            addToBackStack("EmployerContentFragment")
        }
    }

    override fun onBack() {
        viewModel.handleEvent(EmployerEvent.BackEvent)
    }

    override fun onClose() {
        viewModel.handleEvent(EmployerEvent.CloseEvent)
    }

    /**
     * Treated as a back press and reported as handled.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        onBack()
        return true
    }

    companion object
}
