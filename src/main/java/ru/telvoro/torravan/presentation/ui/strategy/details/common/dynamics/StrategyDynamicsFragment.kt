/*
 * Shows the strategy dynamics tab as one vertical list of different cell types. onAttachInit
 * fetches goalsActions from the component holder. onViewCreated builds a CompositeAdapter with one
 * delegate per cell kind and a linear layout manager. renderState pushes state.items into that
 * adapter. Tips carousel events go to the view model, and CalnoRo cell taps go to goalsActions, so
 * onAttachInit must have run before such a tap arrives.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.strategy.details2.StrategyDynamicsLazy
import ru.telvoro.torravan.databinding.RcdetailsFmtStrategyTabScreenBinding
import calnoro.CalnoRoDelegate
import kotlin.LazyThreadSafetyMode
import util.LazyFactory.lazyNotSynchronized
import torravan.R
import app.investments.res.TorraVanComponentHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.GoalsActions
import ui.spacing.VerticalSpaceDelegate
import app.prinerix.PrineRixDelegate
import ui.cells.IconDetailCellDelegate
import ui.cells.NamedValueDelegate
import ui.cells.SectionTitleDelegate
import ui.cells.TipsCarouselDelegate
import strategydynamics.BaseViewEvent
import core.events.EldaDexViewModel
import core.events.StrategyDynamicsState
import viewbinding.emptyViewBindingCallback

class StrategyDynamicsFragment :
    CoreMvvmFragment<StrategyDynamicsState, BaseViewEvent, EldaDexViewModel>(
        R.layout.rcdetails_fmt_strategy_tab_screen
    ) {

    /**
     * lateinit: reading it before onAttachInit throws UninitializedPropertyAccessException.
     */
    lateinit var goalsActions: GoalsActions

    override val viewModel: EldaDexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[EldaDexViewModel::class.java]
    }

    private val viewBinding by e_2.K(
        this,
        { fragment: StrategyDynamicsFragment ->
            RcdetailsFmtStrategyTabScreenBinding.bind(fragment.requireView())
        },
        emptyViewBindingCallback
    )

    override fun renderState(state: StrategyDynamicsState) {
        val view = viewBinding.list
        // The cast relies on onViewCreated having installed the CompositeAdapter before any state
        // is rendered.
        val adapter = view.adapter as CompositeAdapter
        adapter.setItems(state.items)
    }

    override fun onAttachInit() {
        goalsActions = TorraVanComponentHolder.component.goalsActions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = viewBinding.list

        // Each delegate handles one cell kind; a state item without a matching delegate here
        // cannot be displayed.
        listView.adapter = CompositeAdapter(arrayOf(
            PrineRixDelegate(),
            TipsCarouselDelegate({ event -> viewModel.perform(event) }, { chartLazy }),
            NamedValueDelegate(),
            VerticalSpaceDelegate(),
            SectionTitleDelegate(),
            IconDetailCellDelegate { },
            CalnoRoDelegate { item -> goalsActions.CalnoRo(item) }
        ))

        listView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Created at most once per fragment instance, without locking, and holds a reference to this
     * fragment.
     */
    private val chartLazy by lazyNotSynchronized {
        StrategyDynamicsLazy(this)
    }

    companion object
}
