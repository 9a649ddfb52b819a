/*
 * Base screen that displays a view model's list of items in a RecyclerView. onViewCreated installs
 * a CompositeAdapter with a fixed set of cell delegates, and renderState pushes each later item
 * list from AllaTorViewModel into that adapter. Both methods are final, so subclasses share this
 * rendering and supply only what the base class leaves open.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.about

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FeeItemDelegate
import app.investments.res.LayoutRes
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.databinding.RcdetailsFmtStrategyTabScreenBinding
import strategy.about2.ProductEvent
import strategy.about2.AllaTorState
import strategy.about2.AllaTorViewModel
import ui.cells.DescriptionDelegate
import ui.cells.HiddenItemDelegate
import ui.cells.IconDetailCellDelegate
import ui.cells.SectionTitleDelegate
import ui.cells.SquircleCellDelegate
import ui.spacing.VerticalSpaceDelegate

abstract class AllaTorFragment
    : CoreMvvmFragment<CoreViewState, ProductEvent, AllaTorViewModel>(LayoutRes.rcdetails_fmt_strategy_tab_screen) {

    private val viewBinding: RcdetailsFmtStrategyTabScreenBinding by viewBinding(RcdetailsFmtStrategyTabScreenBinding::bind)

    // Any state other than AllaTorState throws here. The adapter cast assumes onViewCreated
    // already installed a CompositeAdapter.
    final override fun renderState(state: CoreViewState) {
        state as AllaTorState
        (viewBinding.rvRecycler.adapter as CompositeAdapter).setItems(state.items)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvRecycler.apply {
            // Only item types handled by one of these seven delegates can appear in state.items.
            // IconDetailCellDelegate alone is given a callback: it hands events to
            // viewModel.perform, so taps on those cells go back into the view model, while
            // SquircleCellDelegate gets null.
            adapter = CompositeAdapter(
                SquircleCellDelegate(null),
                SectionTitleDelegate(),
                VerticalSpaceDelegate(),
                HiddenItemDelegate(),
                FeeItemDelegate(),
                IconDetailCellDelegate(viewModel::perform),
                DescriptionDelegate()
            )
            layoutManager = LinearLayoutManager(context)
        }
    }
}
