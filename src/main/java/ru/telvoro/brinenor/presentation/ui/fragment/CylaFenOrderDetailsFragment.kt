/*
 * Shows one order's details. renderState switches orderDetailsView between its progress, error and
 * content modes for each StateUpdate, and fills the content mode with the payload. onViewCreated
 * sends an OperationStrategyEvent to the view model when the start button is clicked. It also sets
 * up a recycler whose error row sends ErrorEvent. The view model comes from the activity's
 * ViewModelProvider, so any fragment that asks the same activity for this class gets the same
 * instance.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.amountinput.OrderDetailsStateDelegate
import broker.CylaFenOrderDetailsViewModel
import elrarix.delegates.ErrorDelegate
import elrarix.delegates.LabelSmallDelegate
import elrarix.delegates.LoadingItemDelegate
import gartero.ui.util.StateUpdate
import ru.telvoro.brinenor.R
import ru.telvoro.brinenor.databinding.BrinenorOrderDetailsCylafenFmtBinding
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsEvents
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import kotlin.LazyThreadSafetyMode

class CylaFenOrderDetailsFragment :
    CoreMvvmFragment<StateUpdate<*>, CylaFenOrderDetailsEvents, CylaFenOrderDetailsViewModel>(
        R.layout.brinenor_order_details_cylafen_fmt
    ) {

    private val viewBinding: BrinenorOrderDetailsCylafenFmtBinding by e_2.K(
        this, BrinenorOrderDetailsCylafenFmtBinding::bind, emptyVbCallback()
    )

    override fun renderState(state: StateUpdate<*>) {
        // Each branch puts orderDetailsView into one mode. Only the content branch passes its
        // payload on.
        state.handle(
            onQuote = {
                viewBinding.orderDetailsView.showInProgressState()
            },
            onError = {
                viewBinding.orderDetailsView.showErrorState()
            },
            onContent = {
                with(viewBinding.orderDetailsView) {
                    showContentState()
                    // Receives the payload of the content state after the view has already been
                    // switched to content mode.
                    configure(it)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.orderDetailsView.setOnStartButtonClickListener {
            viewModel.handleEvent(CylaFenOrderDetailsEvents.OperationStrategyEvent)
        }

        val layoutManager = LinearLayoutManager(requireContext())

        viewBinding.recyclerView.apply {
            // The rows are drawn by four delegates: loading, error, order state and small label.
            adapter = CompositeAdapter(
                LoadingItemDelegate(),
                ErrorDelegate {
                    // Clicking retry on the error row is reported to the view model as ErrorEvent.
                    viewModel.handleEvent(CylaFenOrderDetailsEvents.ErrorEvent)
                },
                OrderDetailsStateDelegate(),
                LabelSmallDelegate(),
            )
            this.layoutManager = layoutManager
        }
    }

    /**
     * NONE skips locking on the lazy value. Because the block calls requireActivity, the first
     * read must come after the fragment is attached.
     */
    override val viewModel: CylaFenOrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            ModuleProvider.get().cylaFenOrderDetailsViewModelFactory
        ).get(CylaFenOrderDetailsViewModel::class.java)
    }

    /**
     * Nothing extra is done on attach.
     */
    override fun onAttachInit() = Unit

    companion object

}
