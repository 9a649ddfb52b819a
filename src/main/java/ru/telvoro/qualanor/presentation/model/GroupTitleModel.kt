/*
 * Wraps a group title string as a row item for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class GroupTitleModel(
    val title: String
) : DelegateAdapter.ItemType
