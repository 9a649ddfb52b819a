/*
 * Provides the one-argument callbacks of OrderCreateFragment: the index chosen at construction
 * decides how the untyped argument is cast and which OrderCreateEvent goes to viewModel.perform.
 * An argument of the wrong type for the index makes the cast throw.
 */
package app.brinenor.ui2

import android.view.View
import java.math.BigDecimal
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment

/**
 * Лямбды OrderCreateFragment, передающие события ввода и кликов во ViewModel.
 */
class OrderCreateClick(private val fragment: OrderCreateFragment, val index: Int): (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Index 0 only requires the argument to be a View and then sends BackClick.
                p1 as View
                fragment.viewModel.perform(OrderCreateEvent.BackClick)
            }
            1 -> fragment.viewModel.perform(OrderCreateEvent.LotCountEntered(p1 as Long))
            // тип элементов списка задаёт CommissionInfoClick
            2 -> fragment.viewModel.perform(OrderCreateEvent.CommissionInfoClick(p1 as List<Nothing>))
            3 -> fragment.viewModel.perform(OrderCreateEvent.OrderTypeSelected(p1 as OrderTypeEntity.OrderType))
            // Index 4 forwards an event built by the caller unchanged. Index 5, and any other
            // unmatched index, treats the argument as a BigDecimal price.
            4 -> fragment.viewModel.perform(p1 as OrderCreateEvent)
            else -> fragment.viewModel.perform(OrderCreateEvent.PriceEntered(p1 as BigDecimal))
        }
    }
}
