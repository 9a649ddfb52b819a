/*
 * Holds subscriptions with a separate total count; the partial-content flag defaults to false.
 */
package ru.telvoro.garlavex.domain.entity

data class SubscriptionListEntity(
    val subscriptions: List<SubscriptionEntity>,
    val totalCount: Int,
    val isPartialContent: Boolean = false
)
