/*
 * Shows a warning screen as a list of cells. The view model's state supplies items, and
 * renderState pushes them into a CompositeAdapter that onViewCreated builds. The toolbar back
 * button and the overridden isClosingAccountSuccessScreen hook both send BackClicked to the view
 * model. Link cell taps are forwarded to the view model as events. renderState depends on
 * onViewCreated having installed the adapter first.
 */
package ru.telvoro.evrilio.presentation.ui.operations.fund.warning

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ixtato.IxtaToEvents
import ixtato.IxtaToViewEvent
import ixtato.IxtaToViewModel
import ixtato.IxtaToWarningState
import ui.cells.AccentButtonDelegate
import ui.cells.BigTitleDelegate
import ui.cells.DescriptionDelegate
import ui.cells.GhostButtonDelegate
import ui.cells.ImageItemDelegate
import ui.cells.LinkDelegate
import ui.cells.TipsDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources8.ViennaIconIds
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.evrilio.R
import ru.telvoro.evrilio.databinding.RcoperationsFmtFundIxtaToWarningBinding
import ui.spacing.VerticalSpaceDelegate
import viewbinding.viewBinding
import viewbindingcallback.emptyViewBindingCallback

class IxtaToWarningFragment :
    CoreMvvmFragment<IxtaToWarningState, IxtaToViewEvent, IxtaToViewModel>(
        R.layout.rcoperations_fmt_fund_bad_time_to_sell_warning
    ) {

    override val viewModel: IxtaToViewModel by viewModel()

    private val viewBinding: RcoperationsFmtFundIxtaToWarningBinding by viewBinding(
        RcoperationsFmtFundIxtaToWarningBinding::bind,
        emptyViewBindingCallback
    )

    /**
     * Always returns true, after sending BackClicked to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(IxtaToEvents.BackClicked)
        return true
    }

    /**
     * The cast to CompositeAdapter throws if this runs before onViewCreated has installed that
     * adapter, because a null adapter cannot be cast to the non-null type.
     */
    override fun renderState(state: IxtaToWarningState) {
        (viewBinding.recycler.adapter as CompositeAdapter).setItems(state.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        toolbar.setStartIcon(ViennaIconIds.vienna_icon_back)
        // Routes the toolbar back button to the same BackClicked event as
        // isClosingAccountSuccessScreen, so both paths behave the same.
        toolbar.setOnStartButtonClickListener { viewModel.perform(IxtaToEvents.BackClicked) }

        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Registers one delegate per cell kind. Only LinkDelegate gets a callback, and it passes
        // its argument straight to viewModel.perform.
        recycler.adapter = CompositeAdapter(
            BigTitleDelegate(),
            DescriptionDelegate(),
            ImageItemDelegate(),
            TipsDelegate(),
            LinkDelegate { viewModel.perform(it) },
            AccentButtonDelegate(),
            GhostButtonDelegate(),
            VerticalSpaceDelegate(),
        )
    }

    companion object
}
