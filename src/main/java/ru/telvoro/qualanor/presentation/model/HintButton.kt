/*
 * Carries a button title as a row item for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class HintButton(
    val title: String,
) : DelegateAdapter.ItemType
