/*
 * Shows a document list whose content comes from a W8AutoInfoViewModel scoped to this fragment.
 * onViewCreated wires the toolbar and a three-delegate adapter into the recycler. onStart sends
 * ScreenEvents.instance to the view model. renderState routes each emitted StateUpdate to the
 * progress handler, the data handler or the third callback.
 */
package ru.telvoro.ixtario.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ixtario.R
import by.kirich1409.viewbindingdelegate.viewBinding
import decorations.DrawableDividerDecoration
import ru.telvoro.ixtario.databinding.IxtarioUsaStocksFmtBinding
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ixtario.adapters.ErrorItemDelegate
import ixtario.adapters.LoadItemDelegate
import usastocks.ScreenEvents
import app.broker.w8auto.ScreenViewEventBase
import app.broker.w8auto.W8AutoInfoViewModel
import ixtario.ui.DocumentItemDelegate
import ixtario.ui2.BrokerUsaStocksCallback
import usastocksui.BrokerUsaStocksClickAction
import gartero.ui.util.StateUpdate
import viewutils.getDrawableCompat
import kotlin.LazyThreadSafetyMode

class BrokerUsaStocksFragment : CoreMvvmFragment<CoreViewState, ScreenViewEventBase, W8AutoInfoViewModel>(
    R.layout.ixtario_usa_stocks_fmt
) {
    internal val binding by viewBinding(IxtarioUsaStocksFmtBinding::bind)

    /**
     * ViewModelProvider returns the instance already stored for this fragment, so it outlives
     * configuration changes. The unsynchronised lazy expects its first access to come from a
     * single thread.
     */
    private val screenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[W8AutoInfoViewModel::class.java]
    }

    /**
     * The base class reads this property, so the view model is created on its first use.
     */
    override val viewModel: BaseViewModel
        get() = screenViewModel

    lateinit var compositeAdapter: CompositeAdapter

    override fun renderState(state: CoreViewState) {
        // A state of any other type throws ClassCastException here.
        state as StateUpdate<*>
        state.handle(
            this::showInprogress,
            this::showData,
            BrokerUsaStocksCallback(this, 0),
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen sends the event again.
        screenViewModel.handleViewEvent(ScreenEvents.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            usaStocksToolbar.setOnStartButtonClickListener(BrokerUsaStocksClickAction(this@BrokerUsaStocksFragment, 0))
            // The adapter is built once per view. Reading compositeAdapter before onViewCreated
            // throws, because the property is lateinit.
            compositeAdapter = CompositeAdapter(
                DocumentItemDelegate(BrokerUsaStocksCallback(this@BrokerUsaStocksFragment, 1)),
                LoadItemDelegate,
                ErrorItemDelegate(BrokerUsaStocksClickAction(this@BrokerUsaStocksFragment, 1)),
            )
            val dividerDrawable = requireContext().getDrawableCompat(R.drawable.brokerusastocks_documents_divider)
            usaStocksRecycler.setAdapter(compositeAdapter)
            usaStocksRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
            usaStocksRecycler.addItemDecoration(DrawableDividerDecoration(dividerDrawable, true))
        }
    }
}
