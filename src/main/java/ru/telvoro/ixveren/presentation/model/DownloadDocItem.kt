/*
 * Holds a downloadable document row with a title and a click callback.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class DownloadDocItem(
    val title: String,
    val onItemClick: () -> Unit
) : DelegateAdapter.ItemType
