/*
 * Survey setup: details per tone, headers keyed by integer, and content types.
 */
package ru.telvoro.feedback.domain.entity

data class SurveyDetailsEntity(
    val tones: Map<ToneType, ToneDetailEntity>,
    val starsHeaders: Map<Int, String>,
    val contentTypes: List<ContentType>
)
