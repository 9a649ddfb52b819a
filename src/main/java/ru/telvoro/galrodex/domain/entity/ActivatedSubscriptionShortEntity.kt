/*
 * Short record of an activated subscription, whose two date strings and tagline may be null.
 */
package ru.telvoro.galrodex.domain.entity

data class ActivatedSubscriptionShortEntity(
    val id: Int,
    val stopped: Boolean,
    val name: String,
    val nextPaymentDate: String?,
    val endDateOfService: String?,
    val tagline: String?
)
