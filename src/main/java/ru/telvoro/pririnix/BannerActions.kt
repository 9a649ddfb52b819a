/*
 * Declares a composable hook that draws the banner for a display point.
 */
package ru.telvoro.pririnix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannerActions {
    /**
     * Must be called from a composable context.
     */
    @Composable
    fun renderBanner(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        padding: PaddingValues,
    )
}
