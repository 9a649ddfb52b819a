/*
 * Serializable model carrying a single visit count as an integer.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PayrollTariffInfoEntity(
    val countVisits: Int
)
