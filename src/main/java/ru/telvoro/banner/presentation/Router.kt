/*
 * Navigates to a banner's click route for a display point and returns a Boolean result.
 */
package ru.telvoro.banner.presentation

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint

internal interface Router {
    suspend fun navigateToBanner(
        clickRoute: String,
        displayPoint: BannerDisplayPoint,
        forceCloseOnSuccess: Boolean
    ): Boolean
}
