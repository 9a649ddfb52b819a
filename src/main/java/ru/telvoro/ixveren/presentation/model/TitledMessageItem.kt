/*
 * Holds a title and a message as one item type for the composite adapter's delegates.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

public data class TitledMessageItem(
    public val title: String,
    public val message: String
) : DelegateAdapter.ItemType
