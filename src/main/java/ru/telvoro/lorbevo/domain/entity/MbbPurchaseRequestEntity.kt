/*
 * Serializable purchase request whose tariffId, cba and startDate are all plain strings.
 */
package ru.telvoro.lorbevo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MbbPurchaseRequestEntity(
    val tariffId: String,
    val cba: String,
    val startDate: String,
)
