/*
 * Holds the header texts of the onboarding content: a subtitle, three bullet lines and a
 * profitability note.
 */
package ru.telvoro.gartero.presentation.model.onboarding

import androidx.compose.runtime.Immutable

@Immutable
data class RepositOnboardingHeaderState(
    val subtitle: String,
    val firstBullet: String,
    val secondBullet: String,
    val thirdBullet: String,
    val profitabilityInfo: String,
)
