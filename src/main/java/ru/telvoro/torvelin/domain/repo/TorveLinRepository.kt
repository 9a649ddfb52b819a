/*
 * Banner source: getBannerFlow exposes banners, and suspending calls load them for a screen,
 * optionally silently, or by page.
 */
package ru.telvoro.torvelin.domain.repo

import app.flow.b2_2
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen

public interface TorveLinRepository {
    public fun getBannerFlow(): b2_2<*>

    public suspend fun loadBanners(screen: TeldeViaScreen, silent: Boolean)

    public suspend fun loadBannerPage(page: Int)
}
