/*
 * Serializable logo description in which only value is required, since type and position fall back
 * to UNKNOWN and DEFAULT when they are absent.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisputeSurveyLogoEntity(
    val type: IconType = IconType.UNKNOWN,
    val value: String,
    val position: LogoPosition = LogoPosition.DEFAULT,
)
