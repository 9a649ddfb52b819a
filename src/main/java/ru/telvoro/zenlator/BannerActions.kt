package ru.telvoro.zenlator

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import zenlator.filters.BannerLoadContinuation
import productcell.ProductCellContainerModel
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import app.callbacks3.GhostBannerActionCoroutine
import showcase.ProductCellActionLambda

interface BannerActions {

    /**
     * Both load and save return Any?, so callers get no typed result from them.
     */
    fun loadBanner(banner: ElbeVelEntity, action: ProductCellActionLambda): Any?

    fun saveBanner(banner: ElbeVelEntity, action: GhostBannerActionCoroutine): Any?

    fun toBannerModel(banner: ElbeVelEntity): ProductCellContainerModel

    /**
     * The Unit? return type allows null, so callers cannot assume a non-null result.
     */
    fun onBannerClick(banner: ElbeVelEntity): Unit?

    fun observeBanners(action: BannerLoadContinuation): Any?

    @Composable
    fun BannerContent(scope: p2_2, isVisible: Boolean)
}
