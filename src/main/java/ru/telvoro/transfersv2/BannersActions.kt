/*
 * Contract for loading banners and drawing them in Compose, either as one content block fed by a
 * Flow2 or as a single item built from a BannerDisplayPointEntity. Loading is a plain call,
 * separate from the two composables that draw the result.
 */
package ru.telvoro.transfersv2

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannersActions {

    fun loadBanners()

    @Composable
    fun BannersContent(
        modifier: Modifier,
        flow: Flow2<*>,
    )

    @Composable
    fun BannerItem(
        entity: BannerDisplayPointEntity,
        modifier: Modifier,
        cardRefresher: p2_2,
    )

}
