package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.Serializable

/** Сущность вопроса опросного листа. */
@Serializable
data class SurveyQuestionEntity(
    val id: String,
    val title: String,
    val subtitle: String?,
    val answers: List<SurveyAnswerEntity>,
)
