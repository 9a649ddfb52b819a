package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Подсказки кодов должностей.
 *
 * @property records список найденных записей.
 */
@Serializable
public data class MortgagePositionCodesSuggestionsEntity(
    public val records: List<MortgagePositionCodeRecordEntity>,
)
