/*
 * Provides the no-argument callbacks of OrderDetailsFragment by index. Index 0 reads the
 * OrderDetailsParams from the arguments, 1 builds the CompositeAdapter, 2 sends Refresh, and any
 * other index sends CancelOrderClick to the view model. The adapter gives its error delegate index
 * 2 and its cancel-button delegate index 3, so taps on them return through this class.
 */
package app.brinenor.ui2

import app.amountinput.CancelButtonDelegate
import app.amountinput.OrdersTitleDelegate
import brinenor.adapter.BrineNorAmountDelegate
import brinenor.adapter.BrineNorCellDelegate
import brinenor.adapter.BrineNorDividerDelegate
import brinenor.adapter.BrineNorIconDelegate
import brinenor.adapter.BrineNorSkeletonDelegate
import brinenor.adapter.BrineNorSubtitleDelegate
import brinenor.adapter.HistoryDetailsTitleDelegate
import elrarix.delegates.ErrorDelegate
import ru.telvoro.brinenor.presentation.model.OrderDetailsEvent
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.ui.fragment.OrderDetailsFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ui.spacing.VerticalSpaceDelegate

/**
 * Лямбды OrderDetailsFragment без аргументов: чтение параметров экрана,
 * создание адаптера и события во ViewModel.
 */
class OrderDetailsAdapterProvider(
    private val fragment: OrderDetailsFragment,
    private val index: Int
): () -> Any? {

    override fun invoke(): Any? = with(fragment) {
        when (index) {
            0 -> {
                val value = requireArguments().get("order_details_param_key")
                // A missing key and a value of another type both give null from the safe cast and
                // end in IllegalArgumentException, so callers never receive null.
                value as? OrderDetailsParams
                    ?: throw IllegalArgumentException("No value found by key: order_details_param_key. Check argument KEY and value type")
            }
            1 -> CompositeAdapter(
                OrdersTitleDelegate(),
                BrineNorIconDelegate(),
                HistoryDetailsTitleDelegate(),
                BrineNorSubtitleDelegate(),
                BrineNorAmountDelegate(),
                BrineNorCellDelegate(),
                BrineNorSkeletonDelegate(),
                BrineNorDividerDelegate(),
                ErrorDelegate(OrderDetailsAdapterProvider(this, 2)),
                CancelButtonDelegate(OrderDetailsAdapterProvider(this, 3)),
                VerticalSpaceDelegate()
            )
            // Refresh is what ErrorDelegate's callback sends because it was built with index 2.
            // Index 3 from CancelButtonDelegate falls to the else branch below.
            2 -> viewModel.value.handleEvent(OrderDetailsEvent.Refresh)
            else -> viewModel.value.handleEvent(OrderDetailsEvent.CancelOrderClick)
        }
    }
}
