/*
 * Wraps a LambdaDispatcher as the content LdpDynamicItemsState, deriving equality, hash code and
 * text solely from items so wrappers of equal dispatchers compare equal.
 */
package ru.telvoro.soldetra

import app.info.LambdaDispatcher
import ru.telvoro.soldetra.LdpDynamicItemsState

internal class DynamicItemsContent(
    val items: LambdaDispatcher,
) : LdpDynamicItemsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicItemsContent) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "Content(items=$items)"
}
