/*
 * Serializable holder for one commission text, which may be null.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommissionInfoEntity(
	val commissionInfo: String?
)
