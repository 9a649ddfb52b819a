/*
 * Wraps a market title string as a row for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class MarketTitleModel(
    val title: String
) : DelegateAdapter.ItemType
