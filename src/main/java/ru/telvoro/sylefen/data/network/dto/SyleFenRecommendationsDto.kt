/*
 * Wraps one recommendation text as a required non-null string, unlike the nullable strings in the
 * decision.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenRecommendationsDto(
    val description: String
)
