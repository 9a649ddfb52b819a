/*
 * Shows the FNS accruals list as a pull-to-refresh recycler whose content is driven by
 * AccrualsForFnsViewModel states. Once the view exists it sets the title and refresh colour, wires
 * the back and refresh listeners, attaches the adapter and dispatches Init. The view model then
 * pushes states into renderState. Loading turns the spinner on, and each other state turns it off
 * and replaces the whole adapter list. A loaded state supplies its entity list, while error and
 * empty states each become a single-item list. Both the first load and each pull-to-refresh send
 * the same Init event.
 */
package ru.telvoro.garlavex.presentation.ui.fragment

import app.accruals.factory.AccrualsForFnsActions
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import a2d.ui.ViewBindingFactory
import callbacks.BindingCallbacks
import databinding.AccrualsForFnsFragmentBinding
import fragmentscope.ViewModelInitializer
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewEvent
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import app.resources8.ViennaColorIds
import garlavex.flow.AccrualsForFnsViewModel

class AccrualsForFnsFragment :
    CoreMvvmFragment<AccrualsForFnsViewState, AccrualsForFnsViewEvent, AccrualsForFnsViewModel>() {

    private val presenter: AccrualsForFnsViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, this, 19))

    private val viewBinding: AccrualsForFnsFragmentBinding by e_2.K(this, ViewBindingFactory(1, 15), BindingCallbacks.EMPTY)

    /**
     * Built lazily, so it exists before the first renderState that calls setItems on it.
     */
    private val adapter: CompositeAdapter by lazy(AccrualsForFnsActions(this, 0))

    override val viewModel: AccrualsForFnsViewModel get() = presenter

    /**
     * The layout comes from this override rather than the constructor argument used by
     * GarlaVexFragment.
     */
    override fun getLayoutResId(): Int {
        return w30.LayoutIds.accruals_for_fns_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerTemplate.setTitle(getString(w30.AccrualsResourceIds.accruals_by_id_fns))
        viewBinding.refreshLayout.setColorSchemeColors(requireContext().getThemeColor(ViennaColorIds.vienna_background_brand))
        viewBinding.setListeners()
        // Inside with(recycler), a bare adapter name resolves to the recycler's own property. The
        // right-hand side therefore needs the this@AccrualsForFnsFragment label to reach the
        // fragment's CompositeAdapter.
        with(viewBinding.recyclerTemplate.recycler) {
            adapter = this@AccrualsForFnsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Init is sent only after listeners and the adapter are attached.
        presenter.perform(AccrualsForFnsViewEvent.Init)
    }

    override fun renderState(state: AccrualsForFnsViewState) {
        // Every branch except LoadingState resets isRefreshing. A list shown after a swipe
        // therefore always stops the spinner, whichever way loading ended.
        when (val screenState = state) {
            is AccrualsForFnsViewState.LoadingState -> {
                viewBinding.refreshLayout.isRefreshing = true
            }
            is AccrualsForFnsViewState.LoadedState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(screenState.listEntity)
            }
            is AccrualsForFnsViewState.ErrorState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(listOf(screenState.errorModel))
            }
            is AccrualsForFnsViewState.EmptyState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(listOf(screenState.emptyModel))
            }
        }
    }

    /**
     * Deliberately empty.
     */
    override fun onAttachInit() {
        /* NOTHING */
    }

    /**
     * The back arrow asks the view model to close the screen rather than popping it here, so
     * navigation stays in the view model.
     */
    private fun AccrualsForFnsFragmentBinding.setListeners() {
        recyclerTemplate.toolbarBackClickListener = {
            presenter.perform(AccrualsForFnsViewEvent.CloseScreen)
        }
        refreshLayout.setOnRefreshListener {
            presenter.perform(AccrualsForFnsViewEvent.Init)
        }
    }

    companion object {

    }
}
