/*
 * Passes each status item from a reactive stream to the item handler of whatever adapter
 * owner.second holds at that moment. Each call casts the incoming value and the adapter again, so
 * nothing is cached between items and no state is kept beyond owner and kind.
 */
package app.di.factory2

import app.data.MultiHolder
import io.reactivex.functions.Consumer
import network2.NetworkRequestStatus

/**
 * Adapts a stream consumer to the item handler of owner.second. kind is stored, but every
 * value, listed or not, reaches the same handler.
 */
class ItemConsumer(
    val owner: MultiHolder,
    val kind: Int
) : Consumer<Any> {

    /**
     * Because owner.second is looked up for each item, storing a different ActionAdapterK in it
     * sends later items to the new adapter's handler, while earlier items stay with the old one.
     */
    override fun accept(t: Any) {
        // The stream must emit only NetworkRequestStatus values; any other type makes this cast
        // throw before a handler is reached.
        val item = t as NetworkRequestStatus
        when (kind) {
            // owner.second is read and cast on every call, so it must already hold an
            // ActionAdapterK when the first item arrives, or the cast throws.
            0 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            1 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            2 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            3 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            4 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            5 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            6 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            7 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            8 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            9 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            10 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            11 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            12 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            13 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            14 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            15 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            16 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            17 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            18 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            19 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            20 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            21 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            22 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            23 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            24 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            25 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            26 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            // A kind outside 0 to 27, such as -1 or 40, falls into else and behaves the same as a
            // listed kind.
            27 -> (owner.second as ActionAdapterK).itemHandler().handle(item)
            else -> (owner.second as ActionAdapterK).itemHandler().handle(item)
        }
    }
}
