@file:JvmName("MiteBexItemModelKt")

package ru.telvoro.sybeza.presentation.model.mitebex

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel.Chips
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel.Companion.IS_SAME_ADDRESS_ID
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel.Companion.NAME_HAS_CHANGED_ID
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel.Item

internal fun List<MiteBexItemModel>.getAsItem(id: String): Item? {
    // Null when no element has this id; an element of another type under this id throws
    // ClassCastException.
    return find { it.id == id } as Item?
}

// The item's value, or "" when there is no item.
fun Item?.valueOrEmpty(): String = this?.value.orEmpty()

// Selection state of the first chip of the "name has changed" question.
fun List<MiteBexItemModel>.hasNameChanged(): Boolean {
    // An empty chips list throws NoSuchElementException; only a missing item gives false.
    return (find { it.id == NAME_HAS_CHANGED_ID } as? Chips)?.chips?.first()?.isSelected ?: false
}

// Selection state of the first chip of the "same address" question; assumed true when absent.
fun List<MiteBexItemModel>.isSameAddress(): Boolean {
    // An empty chips list throws here too, rather than giving true.
    return (find { it.id == IS_SAME_ADDRESS_ID } as? Chips)?.chips?.first()?.isSelected ?: true
}
