/*
 * Serializable record of a subscription id, its deactivated flag and end-of-service date string.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeactivateEntity(
	val clientSubscriptionId: Int,
	val deactivated: Boolean,
	val endDateOfService: String
)
