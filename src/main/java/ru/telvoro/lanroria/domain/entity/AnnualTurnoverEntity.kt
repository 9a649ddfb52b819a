/*
 * Serializable pairing of a FullFormEntity.CrmData annual-turnover enum code with a name.
 */
package ru.telvoro.lanroria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AnnualTurnoverEntity(
    val code: FullFormEntity.CrmData.AnnualTurnoverEnum,
    val name: String
)
