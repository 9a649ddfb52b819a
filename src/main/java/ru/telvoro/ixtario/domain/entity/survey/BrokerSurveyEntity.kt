/*
 * Models one broker survey with its status, an optional reject reason and whether it may be
 * passed.
 */
package ru.telvoro.ixtario.domain.entity.survey

import java.io.Serializable

data class BrokerSurveyEntity(
    val surveyId: Int,
    val surveyName: String,
    val status: BrokerSurveyStatus,
    val surveyDescription: String,
    val rejectReason: String?,
    val availableToPass: Boolean
) : Serializable
