/*
 * Only stateInfo has no default; decision and hasProposition are nullable, so a missing value is
 * null rather than false.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenDto(
    val stateInfo: SyleFenStateInfoDto,
    val decision: SyleFenDecisionDto? = null,
    val levels: List<SyleFenLevelsDto> = emptyList(),
    val requestDate: String? = null,
    val hasProposition: Boolean? = null
)
