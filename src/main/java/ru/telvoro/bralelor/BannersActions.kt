/*
 * Loading banners and drawing them are separate calls; renderBanner is composable, drawn per
 * display point, and accepts a nullable refresher.
 */
package ru.telvoro.bralelor

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannersActions {
    fun loadBanners()

    @Composable
    fun renderBanner(
        point: BannerDisplayPointEntity,
        cardRefresher: p2_2?,
    )
}
