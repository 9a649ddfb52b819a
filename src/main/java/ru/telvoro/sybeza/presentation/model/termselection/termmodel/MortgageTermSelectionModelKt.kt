/*
 * List helpers for option models. checkOptionBy returns a new list in which only the entries
 * matching the given option are checked. getFirstCheckedOption reads back the first checked type,
 * or null if none is checked.
 */
@file:JvmName("MortgageTermSelectionModelKt")

package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel

fun List<MortgageTermSelectionOptionModel>.checkOptionBy(
    option: MortgageTermSelectionOption
): List<MortgageTermSelectionOptionModel> {
    // Rejects an option that is not in the list, so at least one entry always ends up checked.
    require(find { it.type == option } != null) { "Can't check ${option.name}" }
    return map { it.copy(isChecked = it.type == option) }
}

/**
 * Unlike getCheckedOption, this returns null instead of throwing when nothing is checked.
 */
fun List<MortgageTermSelectionOptionModel>.getFirstCheckedOption(): MortgageTermSelectionOption? {
    return this.firstOrNull { it.isChecked }?.type
}
