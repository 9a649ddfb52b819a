/*
 * Abstract full-screen base for fund form screens: subclasses supply the view model and the
 * toolbar title, and this class renders section states into a recycler with progress and error
 * views. onViewCreated sets the title and attaches a ScreenLayoutManager and the lazily created
 * CompositeAdapter. It also wires the toolbar back button and the error view button to send
 * SectionSwitchEvent to the view model. renderState toggles the progress, error and recycler
 * visibility by state type, and onDestroyView detaches the adapter.
 */
package ru.telvoro.ixveren.presentation.ui.common.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import util.LazyFactory
import brinezo.res.LayoutIds
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixveren.databinding.RcfundoperationsFmtPaymentBinding
import screen.ScreenLayoutManager
import app.fund.viewmodel.ContentEvent
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.SectionEventBase
import app.fund.viewmodel.SectionIdleState
import app.fund.viewmodel.SectionReadyState
import app.fund.viewmodel.SectionStateBase
import app.fund.viewmodel.SectionSwitchEvent
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

public abstract class PaymentFragment :
    CoreMvvmFragment<SectionStateBase, SectionEventBase, FundFormBaseViewModel>(LayoutIds.rcfundoperations_fmt_payment) {

    private val viewBinding: RcfundoperationsFmtPaymentBinding by e_2.K(
        this,
        RcfundoperationsFmtPaymentBinding::bind,
        emptyVbCallback(),
    )

    private val compositeAdapter: CompositeAdapter by LazyFactory.create {
        CompositeAdapter()
    }

    /**
     * Every access goes through provideViewModel, so events and rendered state reach one view
     * model only if the subclass returns the same instance each time.
     */
    override val viewModel: FundFormBaseViewModel
        get() = provideViewModel()

    abstract fun provideViewModel(): FundFormBaseViewModel

    /**
     * Rather than closing, sends SectionSwitchEvent to the view model and always reports true to
     * the base class.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        provideViewModel().handleViewEvent(SectionSwitchEvent)
        return true
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        val layoutManager = ScreenLayoutManager(requireContext())
        viewBinding.apply {
            template.setTitle(getTitle())
            // The toolbar back button reuses the same path and ignores the returned Boolean.
            template.setToolbarBackClickListener {
                isClosingAccountSuccessScreen()
            }
            secondTemplate.recycler.layoutManager = layoutManager
            secondTemplate.recycler.adapter = compositeAdapter

            // Tells the RecyclerView that item changes never change its own size, so it can skip
            // re-measuring itself when items are set.
            secondTemplate.recycler.setHasFixedSize(true)

            // The error view's button sends the same SectionSwitchEvent as back, which is the only
            // way out of the error state shown here.
            errorView.setOnButtonClickListener {
                provideViewModel().handleViewEvent(SectionSwitchEvent)
            }
        }
    }

    abstract fun getTitle(): String

    override fun renderState(state: SectionStateBase) {
        when (state) {
            is ContentEvent -> {
                viewBinding.progressBarContainer.isVisible = false
                compositeAdapter.setItems(state.items)
                viewBinding.errorView.isVisible = false
                // Unlike the bottom-sheet variant, this screen also toggles the recycler itself,
                // showing it again after an error.
                viewBinding.secondTemplate.recycler.isVisible = true
            }

            is SectionReadyState -> {
                viewBinding.progressBarContainer.isVisible = true
                viewBinding.errorView.isVisible = false
                viewBinding.secondTemplate.recycler.isVisible = true
            }

            is SectionIdleState -> {
                viewBinding.progressBarContainer.isVisible = false
                viewBinding.errorView.isVisible = true
                // The idle state hides the list entirely so that only the error view is visible.
                viewBinding.secondTemplate.recycler.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the adapter, which lives as long as the fragment, stops referencing
        // the destroyed view's RecyclerView.
        viewBinding.secondTemplate.recycler.adapter = null
        super.onDestroyView()
    }
}
