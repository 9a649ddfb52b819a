/*
 * Models the response describing an advent entry point: two flags for whether it is visible and
 * whether it exists, plus an optional calendar name, onboarding link, and entry-point and tooltip
 * texts, each text with an `_en` variant, mapped from snake_case JSON keys.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so by default kotlinx.serialization requires every key in the
 * JSON, even for the nullable ones.
 */
@Serializable
data class NewAdventDto(
    @SerialName("advent_visible")
    val adventVisible: Boolean,
    @SerialName("advent_exist")
    val adventExist: Boolean,
    @SerialName("calendar_name")
    val calendarName: String?,
    @SerialName("onboarding_link")
    val onboardingLink: String?,
    @SerialName("text_entry_point")
    val textEntryPoint: String?,
    @SerialName("text_entry_point_en")
    val textEntryPointEn: String?,
    @SerialName("tooltip_text")
    val tooltipText: String?,
    @SerialName("tooltip_text_en")
    val tooltipTextEn: String?,
)
