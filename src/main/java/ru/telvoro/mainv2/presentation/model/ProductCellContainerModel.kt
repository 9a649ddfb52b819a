/*
 * Wraps one product cell with its optional card section, status and marker. It can be sorted
 * unless canBeSorted is false. isBanner and isOffer report whether the cell's banner or offer
 * field is set.
 */
package ru.telvoro.mainv2.presentation.model

import androidx.compose.runtime.Immutable
import app.cardcomponent.CardSectionModel
import productcell.model.BaseMarker
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel

@Immutable
data class ProductCellContainerModel(
    val productId: ProductId,
    val productCellModel: ProductCellModel,
    val cardSectionModel: CardSectionModel?,
    val statusContainerModel: StatusContainerModel?,
    val calroRiaModel: BaseMarker? = null,
    val canBeSorted: Boolean = true,
): ProductCellItem {
    fun isBanner(): Boolean = productCellModel.banner != null
    fun isOffer(): Boolean = productCellModel.offer != null

    /**
     * The key joins the class name with productId, so containers with equal ids share a key. A
     * title item never matches one, since its class name differs.
     */
    override val uniqueKey: String = ProductCellContainerModel::class.java.name + productId
}
