/*
 * Immutable screen data: a title, a subtitle and the adapter items that fill the details list.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class CylaFenOrderDetailsState(val title: String, val subtitle: String, val details: List<DelegateAdapter.ItemType>)
