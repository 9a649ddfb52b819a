package ru.telvoro.sylefen.data.network.dto

/**
 * Holds the text of one entry in the decision's recommendations list.
 */
internal data class SyleFenRecommendationsDto(
    val description: String
)
