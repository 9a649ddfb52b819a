package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Подсказанная запись кода должности.
 *
 * @property code код должности.
 * @property nameRu название должности на русском.
 * @property nameEn название должности на английском.
 */
@Serializable
public data class MortgagePositionCodeRecordEntity(
    public val code: String,
    public val nameRu: String,
    public val nameEn: String,
)
