/*
 * Immutable data for one chip: its position, label and checked flag.
 */
package ru.telvoro.brivilix3.presentation.operator.viewstate

import androidx.compose.runtime.Immutable

@Immutable
class ChatViennaChipModel(
    val index: Int,
    val title: String,
    val checked: Boolean
)
