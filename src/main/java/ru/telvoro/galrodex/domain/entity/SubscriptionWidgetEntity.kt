/*
 * Pairs a widget state with title and description text, both defaulting to empty strings.
 */
package ru.telvoro.galrodex.domain.entity

data class SubscriptionWidgetEntity(
    val state: SubscriptionWidgetState,
    val title: String = "",
    val description: String = ""
)
