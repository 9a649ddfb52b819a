/*
 * Declares banner operations: two composable calls show or hide the banner, plus a visibility
 * query and a display-point callback.
 */
package ru.telvoro.renraria

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannerActions {
    @Composable
    fun showBanner(enabled: Boolean, isMock: Boolean, modifier: Modifier)
    fun isBannerVisible(): Boolean
    @Composable
    fun hideBanner(animated: Boolean)
    fun onDisplayPoint(displayPointEntity: BannerDisplayPointEntity)
}
