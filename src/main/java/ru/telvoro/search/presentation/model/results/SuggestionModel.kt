/*
 * Closed set of suggestion kinds that all share a name; only recommendations also carry a link.
 */
package ru.telvoro.search.presentation.model.results

sealed interface SuggestionModel {

    val name: String

    data class PredictionModel(override val name: String) : SuggestionModel

    data class RecommendationModel(override val name: String, val link: String) : SuggestionModel

}
