/*
 * Row data holding one text string for a DelegateAdapter list.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class SingleLineTextItem(val text: String) : DelegateAdapter.ItemType
