/*
 * Pairs a list of broker surveys with one shared title description.
 */
package ru.telvoro.ixtario.domain.entity.survey

data class BrokerSurveyListEntity(
    val titleDescription: String,
    val surveys: List<BrokerSurveyEntity>
)
