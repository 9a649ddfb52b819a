/*
 * Turns a banner entity, product list and balance into a cell, or null.
 */
package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * Ghost Banner ui mapper.
 */
interface GhostBannerUiMapper {

    /**
     * balanceRc may be null; a null return means no cell is produced.
     */
    fun mapGhostBanner(
        ghostBanner: ElbeVelEntity,
        products: List<*>,
        balanceRc: Double?
    ): ProductCellContainerModel?
}
