/*
 * Bundles address and subscription lists with a total count that is supplied separately from
 * either list's size.
 */
package ru.telvoro.accruals.domain.entity

data class SubscriptionListEntity(
    val addresses: List<AddressEntity>,
    val subscriptions: List<SubscriptionEntity>,
    val totalCount: Int,
    val isPartialContent: Boolean = false
)
