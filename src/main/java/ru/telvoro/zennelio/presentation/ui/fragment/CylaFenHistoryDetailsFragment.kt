/*
 * Shows history details as one RecyclerView list. onViewCreated installs a CompositeAdapter with
 * delegates for summary, divider, spacer, actions, named-value, trades-title and trade items, on a
 * vertical LinearLayoutManager. renderState then replaces the adapter's items with each state's
 * header items followed by its content items. The presenter is created lazily through
 * ViewModelFactoryLambda. renderState casts the adapter, so it depends on onViewCreated having set
 * it first.
 */
package ru.telvoro.zennelio.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixtario.ui.AppHelper
import historyitems.HistoryDetailsActionsDelegate
import historyitems.HistoryDetailsDividerDelegate
import zennelio.items.HistoryDetailsNamedValueDelegate
import historyitems.HistoryDetailsSpacerDelegate
import historyitems.HistoryDetailsSummaryDelegate
import zennelio.items.HistoryDetailsTradeDelegate
import zennelio.items.HistoryDetailsTradesTitleDelegate
import zennelio.presenter.HistoryDetailsPresenter
import zennelio.bridge.LayoutResources
import zennelio.ui.CylaFenHistoryDetailsActions
import zennelio.ui.ViewModelFactoryLambda
import ru.telvoro.zennelio.databinding.ZennelioFmtHistoryDetailsBinding
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

class CylaFenHistoryDetailsFragment : CoreMvvmFragment<
    HistoryDetailsState,
    HistoryDetailsEvent,
    HistoryDetailsPresenter,
    >(LayoutResources.zennelio_fmt_history_details) {

    /**
     * The binding delegate gets ZennelioFmtHistoryDetailsBinding::bind and an empty callback.
     */
    private val viewBinding: ZennelioFmtHistoryDetailsBinding by androidx.camera.core.e_2.K(
        this,
        ZennelioFmtHistoryDetailsBinding::bind,
        emptyVbCallback(),
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    private val viewModelValue by lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(0, this, this))

    /**
     * The cast runs on every read, so a factory that yields another type fails with
     * ClassCastException when the presenter is first used.
     */
    override val viewModel: HistoryDetailsPresenter get() {
        return viewModelValue as HistoryDetailsPresenter
    }

    override fun renderState(state: HistoryDetailsState) {
        // The list is rebuilt on each render with the headers first: 2 header items and 3 content
        // items give 5 rows, with the headers at positions 0 and 1.
        val items =
            buildList {
                addAll(state.headerItems)
                addAll(state.contentItems)
            }

        (viewBinding.secondaryRecycler.adapter as CompositeAdapter).setItems(items)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.secondaryRecycler.apply {
            // The summary and actions delegates get separate CylaFenHistoryDetailsActions
            // instances, told apart by the second argument, 0 or 1.
            adapter = CompositeAdapter(
                HistoryDetailsSummaryDelegate(
                    CylaFenHistoryDetailsActions(this@CylaFenHistoryDetailsFragment, 0),
                ),
                HistoryDetailsDividerDelegate(),
                HistoryDetailsSpacerDelegate(),
                HistoryDetailsActionsDelegate(
                    CylaFenHistoryDetailsActions(this@CylaFenHistoryDetailsFragment, 1),
                ),
                HistoryDetailsNamedValueDelegate(),
                HistoryDetailsTradesTitleDelegate(),
                HistoryDetailsTradeDelegate(),
            )
            // The default constructor gives vertical orientation, with one item per row.
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    companion object {
        @JvmField
        val defaultConfig = AppHelper(9)
    }
}
