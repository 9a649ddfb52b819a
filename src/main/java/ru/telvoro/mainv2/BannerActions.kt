/*
 * Declares a banner list composable fed by a Flow plus visibility, expansion and loading flags,
 * suspending load and refresh, and operations on a single ElbeVelEntity banner.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface BannerActions {

    @Composable
    fun BannerList(
        modifier: Modifier,
        banners: Flow<*>,
        isVisible: Boolean,
        isExpanded: Boolean,
        isLoading: Boolean
    )

    suspend fun loadBanners()

    suspend fun refreshBanners()

    fun observeBanners(): Flow<*>

    /**
     * Non-suspending, unlike updateBanner and dismissBanner, so it can be called without a
     * coroutine.
     */
    fun onBannerAction(banner: ElbeVelEntity): Unit

    suspend fun updateBanner(banner: ElbeVelEntity)
    suspend fun dismissBanner(banner: ElbeVelEntity)
}
