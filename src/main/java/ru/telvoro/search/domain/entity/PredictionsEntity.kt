package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredictionsEntity(
    val buttons: List<Prediction>
) {
    @Serializable
    internal data class Prediction(
        val title: String
    )
}
