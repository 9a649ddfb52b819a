/*
 * Base for bottom-sheet screens that turn the fund form view model's section state into a list
 * with progress and error overlays. onViewCreated gives the list a LinearLayoutManager and a
 * CompositeAdapter. renderState then switches on the state type. ContentEvent hides progress and
 * error and pushes its items. SectionReadyState shows the progress container. SectionIdleState
 * shows the error view. Subclasses provide the view model required by CoreMvvmFragment.
 */
package ru.telvoro.ixveren.presentation.ui.common.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import brinezo.res.LayoutIds
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixveren.databinding.RcfundoperationsFmtBottomSheetWrapperBinding
import app.fund.viewmodel.ContentEvent
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.SectionEventBase
import app.fund.viewmodel.SectionIdleState
import app.fund.viewmodel.SectionReadyState
import app.fund.viewmodel.SectionStateBase
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

public abstract class PaymentBottomSheetFragment : CoreMvvmFragment<SectionStateBase, SectionEventBase, FundFormBaseViewModel>(LayoutIds.rcfundoperations_fmt_bottom_sheet_wrapper) {

    private val viewBinding: RcfundoperationsFmtBottomSheetWrapperBinding by e_2.K(
        this,
        RcfundoperationsFmtBottomSheetWrapperBinding::bind,
        emptyVbCallback(),
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must only be touched from one
     * thread, here the main thread where the view callbacks run.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CompositeAdapter()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewBinding.list.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.list.adapter = adapter
    }

    override fun renderState(state: SectionStateBase) {
        // Only these three state types change the views; any other SectionStateBase leaves them as
        // they were.
        when (state) {
            is ContentEvent -> {
                viewBinding.progressBarContainer.isVisible = false
                // Items change only on ContentEvent, so in the other states the list keeps
                // whatever it last showed behind the overlays.
                adapter.setItems(state.items)
                viewBinding.errorView.isVisible = false
            }

            is SectionReadyState -> {
                viewBinding.progressBarContainer.isVisible = true
                viewBinding.errorView.isVisible = false
            }

            is SectionIdleState -> {
                viewBinding.progressBarContainer.isVisible = false
                viewBinding.errorView.isVisible = true
            }
        }
    }
}
