/*
 * Banner operations for a display point. Suspending calls load a banner, which may return null,
 * and show one, where the point may be null. Plain calls check whether a banner is visible and
 * record that a point, or a banner at a point, was displayed.
 */
package ru.telvoro.successscreenv2

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerEntity

public interface BannerActions {
    public suspend fun loadBanner(displayPoint: BannerDisplayPoint): BannerEntity?
    public suspend fun showBanner(displayPoint: BannerDisplayPoint?,
                              banner: BannerEntity): Unit
    public fun markDisplayed(displayPoint: BannerDisplayPointEntity): Unit
    public fun isBannerVisible(banner: BannerEntity): Boolean
    public fun saveBannerShown(displayPoint: BannerDisplayPointEntity,
                            banner: BannerEntity): Unit
}
