/*
 * Carries the server's current advent calendar state, decoded by kotlinx.serialization from
 * snake_case JSON keys into Kotlin properties, with English and default-language variants of the
 * entry-point and tooltip texts.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only needRead has a default, so a payload without "need_read" decodes as false; under default
 * Json settings the other keys must be present, though the nullable strings may be null.
 */
@Serializable
data class CurrentAdventDto(
    @SerialName("advent_visible") val adventVisible: Boolean,
    @SerialName("advent_exist") val adventExist: Boolean,
    @SerialName("need_read") val needRead: Boolean = false,
    @SerialName("calendar_name") val calendarName: String?,
    @SerialName("onboarding_link") val onboardingLink: String?,
    @SerialName("text_entry_point") val textEntryPoint: String?,
    @SerialName("text_entry_point_en") val textEntryPointEn: String?,
    @SerialName("tooltip_text") val tooltipText: String?,
    @SerialName("tooltip_text_en") val tooltipTextEn: String?,
)
