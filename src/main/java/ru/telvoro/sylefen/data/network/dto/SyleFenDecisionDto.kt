/*
 * Every field has a default: strings start null and lists start empty, and score is kept as a
 * string.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenDecisionDto(
    val expiredDate: String? = null,
    val score: String? = null,
    val recommendations: List<SyleFenRecommendationsDto> = emptyList(),
    val products: List<SyleFenProductsDto> = emptyList(),
)
