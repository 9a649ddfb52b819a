package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Запрос подсказок по органу, выдавшему паспорт.
 *
 * @property query строка запроса.
 */
@Serializable
public data class MortgagePassportIssuerSuggestionsRequestEntity(
    public val query: String,
)
