package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.Serializable

/** Сущность ответа на вопрос опросного листа. */
@Serializable
data class SurveyAnswerEntity(
    val id: String,
    val title: String,
    val subtitle: String?,
)
