/*
 * Maps a banner entity plus an untyped item list into a product cell container model.
 */
package ru.telvoro.banner.presentation.mapper

import productcell.model.ProductCellContainerModel
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface GhostBannerUiMapper {
    fun mapToUiModel(
        banner: ElbeVelEntity,
        items: List<*>,
    ): ProductCellContainerModel
}
