/*
 * Display row for one history request, keyed by operationId, with a flag for whether it is
 * clickable.
 */
package ru.telvoro.brarelin.presentation.model

data class HistoryRequestItem(
    val operationId: String,
    val title: String,
    val subtitle: String,
    val isClickable: Boolean
)
