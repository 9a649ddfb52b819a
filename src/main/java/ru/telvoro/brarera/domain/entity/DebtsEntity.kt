/*
 * Serializable wrapper holding DebtEntity records in a single debts list.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DebtsEntity(
    val debts: List<DebtEntity>
)
