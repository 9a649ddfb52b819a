/*
 * Holds whether the advent entry point is visible and exists, with an optional calendar name,
 * onboarding link and localized entry-point and tooltip texts.
 */
package ru.telvoro.advent.domain.entity

import ru.telvoro.advent.infrastructure.LocalizedString

data class AdventAvailabilityEntity(
    val adventVisible: Boolean,
    val adventExist: Boolean,
    val needRead: Boolean = false,
    val calendarName: String?,
    val onboardingLink: String?,
    val textEntryPoint: LocalizedString?,
    val tooltipText: LocalizedString?
)
