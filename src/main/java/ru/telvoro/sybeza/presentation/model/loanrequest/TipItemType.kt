/*
 * Describes a list item that shows a tip, with its text given as a string resource ID.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.StringRes
import ru.telvoro.compositeadapter.DelegateAdapter

data class TipItemType(
    @StringRes
    val textResId: Int,
) : DelegateAdapter.ItemType
