/*
 * Row data pairing a title with its click callback for a DelegateAdapter list.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class OpenDetailsItem(val title: String, val onClick: () -> Unit) : DelegateAdapter.ItemType
