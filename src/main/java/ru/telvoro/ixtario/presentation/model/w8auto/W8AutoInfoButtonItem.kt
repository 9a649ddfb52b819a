/*
 * Adapter item whose only data is a button title.
 */
package ru.telvoro.ixtario.presentation.model.w8auto

import ru.telvoro.compositeadapter.DelegateAdapter

data class W8AutoInfoButtonItem(
    val title: CharSequence
) : DelegateAdapter.ItemType
