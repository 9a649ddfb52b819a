package ru.telvoro.zenlator

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import productcell.model.ProductCellContainerModel2
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface BannerActions {

    /**
     * Both load and save suspend and return Any?, so callers get no typed result from them.
     */
    suspend fun loadBanner(banner: ElbeVelEntity): Any?

    suspend fun saveBanner(banner: ElbeVelEntity): Any?

    fun toBannerModel(banner: ElbeVelEntity): ProductCellContainerModel2

    /**
     * The Unit? return type allows null, so callers cannot assume a non-null result.
     */
    fun onBannerClick(banner: ElbeVelEntity): Unit?

    /**
     * Suspends while the banners load; null when there are none.
     */
    suspend fun observeBanners(): BannersEntity?

    @Composable
    fun BannerContent(scope: p2_2, isVisible: Boolean)
}
