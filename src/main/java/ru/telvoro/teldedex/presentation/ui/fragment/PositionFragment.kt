/*
 * Hosts the position step and supplies BaseStepFragment with its step, stepper view, toolbar and
 * StepFlow. It owns the PositionViewModel created through Koin's viewModel(). On view creation it
 * places PositionContentFragment in childFragmentContainerView, and the child screens later push
 * their own transactions onto this fragment's childFragmentManager. Back and close, from the
 * toolbar or the base-class hooks, are forwarded to the model as events.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import loanform.PositionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionFmtBinding
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow

class PositionFragment : BaseStepFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_fmt) {

    override val viewModel: PositionViewModel by viewModel()

    private val viewBinding by viewBinding(PafPositionFmtBinding::bind)

    override fun getStep(): Step =
        Step.POSITION

    override fun getComposeView() =
        viewBinding.composeStepper

    override fun getToolbar() =
        viewBinding.toolbar

    /**
     * requireArguments throws IllegalStateException when no arguments were set. A missing key or a
     * value of another type makes the cast yield null, which becomes an IllegalArgumentException.
     */
    override fun getStepFlow(): StepFlow =
        requireArguments().get(ARG_STEP_FLOW) as? StepFlow
            ?: throw IllegalArgumentException(
                "No value found by key: $ARG_STEP_FLOW. Check argument KEY and value type"
            )

    /**
     * Handled like a back press: the model gets BackEvent, and true reports the request as
     * consumed.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        onBack()
        return true
    }

    override fun onBack() {
        viewModel.handleEvent(PositionEvent.BackEvent)
    }

    override fun onClose() {
        viewModel.handleEvent(PositionEvent.CloseEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { onBack() }

        // The content screen goes in with replace and a named back-stack entry, so later add
        // transactions from the child screens stack above it in the same container.
        val fragment = PositionContentFragment.newInstance(Step.POSITION)
        childFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.childFragmentContainerView, fragment)
            addToBackStack("PositionContentFragment")
        }
    }

    companion object {
        private const val ARG_STEP_FLOW = "arg_step_flow"
    }
}
