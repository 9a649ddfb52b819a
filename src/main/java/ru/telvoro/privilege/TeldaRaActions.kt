/*
 * Contract for rendering a benefit with optional badge text in Compose.
 */
package ru.telvoro.privilege

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TeldaRaActions {
    @Composable
    fun showBenefit(
        modifier: Modifier,
        badgeText: String?,
    )
}
