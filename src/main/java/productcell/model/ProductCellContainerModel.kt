/*
 * Wraps a product cell model with its id and optional card section, status container and calroRia
 * models. A cell is clickable unless isClickable is set to false.
 */
package productcell.model

import app.async.ViennaCalroRiaModel
import app.cardcomponent.CardSectionModel
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

data class ProductCellContainerModel(
    val id: BaseProductCellId,
    val productCellModel: ProductCellModel,
    val cardSectionModel: CardSectionModel? = null,
    val statusContainerModel: StatusContainerModel? = null,
    val calroRiaModel: ViennaCalroRiaModel? = null,
    val isClickable: Boolean = true,
)
