/*
 * Holds one transaction row as preformatted display strings, with an optional typed icon.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.history.HistoryIconType

@Immutable
data class TransactionPreview(
    val title: String,
    val dateLabel: String,
    val amountLabel: String,
    val icon: Icon? = null
) {
    /**
     * Pairs an icon type with its string value.
     */
    @Immutable
    data class Icon(
        val type: HistoryIconType,
        val value: String
    )
}
