/*
 * Row data for two titled actions, each paired with its own click callback, in a DelegateAdapter
 * list.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class SuggestionsItem(
    val setAllTitle: String,
    val onSetAllClicked: () -> Unit,
    val setHalfTitle: String,
    val onSetHalfClicked: () -> Unit
) : DelegateAdapter.ItemType
