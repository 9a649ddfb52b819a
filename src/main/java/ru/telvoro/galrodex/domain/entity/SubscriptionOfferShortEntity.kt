/*
 * Plain offer summary that is not serializable; only trialRate may be null.
 */
package ru.telvoro.galrodex.domain.entity

data class SubscriptionOfferShortEntity(
    val id: Int,
    val name: String,
    val tagline: String,
    val baseRate: String,
    val trialRate: String?
)
