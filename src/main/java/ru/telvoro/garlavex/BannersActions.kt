/*
 * Banner contract: loadBanners starts loading, and the composable showBanner draws the banner for
 * one display point using the given modifier and layout params.
 */
package ru.telvoro.garlavex

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannersActions {
    fun loadBanners()

    @Composable
    fun showBanner(
        bannerPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        layoutParams: p2_2,
    )
}
