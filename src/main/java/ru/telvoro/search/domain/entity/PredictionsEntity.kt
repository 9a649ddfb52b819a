/*
 * Serializable shape for a list of prediction buttons, each carrying only a title.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredictionsEntity(
    val buttons: List<Prediction>
) {
    @Serializable
    data class Prediction(
        val title: String
    )
}
