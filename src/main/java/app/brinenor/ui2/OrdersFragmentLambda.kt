/*
 * Handles the three kinds of value the orders screen receives, picked by caseIndex: 0 renders an
 * OrdersList, 1 shows a single error item for a Throwable, and any other index forwards
 * OrderDetailsParams to the view model as an OrderClick event. Rendering always replaces the
 * adapter's whole item list instead of appending to it.
 */
package app.brinenor.ui2

import app.broker.model.ErrorItem2
import app.items.EmptyItemType
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.model.OrdersItemType
import ru.telvoro.brinenor.presentation.model.OrdersList
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment

class OrdersFragmentLambda(private val caseIndex: Int, private val fragment: OrdersFragment):Function1<Any?, kotlin.Unit> {
    override fun invoke(value: Any?): kotlin.Unit {
        if(caseIndex == 0) {
            val list = value!! as OrdersList
            OrdersFragment.Companion
            // Either version with no orders shows one empty-state item, so the branches below only
            // ever see non-empty lists.
            if (list is OrdersList.OrdersV1 && list.orders.isEmpty() || list is OrdersList.OrdersV2 && list.orders.isEmpty()) {
                fragment.adapter.setItems(listOf(EmptyItemType))
            } else if (list is OrdersList.OrdersV1) {
                fragment.adapter.setItems(list.orders.map {
                    // Version 1 items need the fragment's context to build, and requireContext
                    // throws if the fragment is not attached.
                    OrdersItemType.OrderItem.fromEntityV1(
                        fragment.requireContext(), it
                    )
                })
            } else if (list is OrdersList.OrdersV2) {
                val adapter = fragment.adapter
                val orders = list.orders
                val companion = OrdersItemType.OrderItem.Companion
                // Version 2 items are built without a context, one per order, in the same order as
                // the orders.
                val items = arrayListOf<Any>()
                val iterator = orders.iterator()
                while (iterator.hasNext()) {
                    items.add(companion.fromEntityV2(iterator.next()))
                }
                adapter.setItems(items)
            } else {
                // Reached only if the value is an OrdersList subtype other than the two versions
                // above.
                throw NoWhenBranchMatchedException()
            }
        }
        else if(caseIndex == 1) {
            val error = value!! as Throwable
            OrdersFragment.Companion
            fragment.adapter.setItems(listOf(ErrorItem2))
        }
        else {
            val params = value!! as OrderDetailsParams
            OrdersFragment.Companion
            fragment.viewModel.perform(OrdersEvent.OrderClick(params))
        }
        return Unit
    }
}
