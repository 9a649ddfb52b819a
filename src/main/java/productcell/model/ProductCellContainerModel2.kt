package productcell.model

import app.cardcomponent.CardSectionModel
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

/**
 * A product cell keyed by its cell id. The card section and status row are optional, and the cell
 * takes clicks unless isClickable is false.
 */
data class ProductCellContainerModel2(
    @JvmField val cellId: BaseProductCellId,
    val cellModel: ProductCellModel,
    val cardSectionModel: CardSectionModel? = null,
    val statusContainerModel: StatusContainerModel? = null,
    val isClickable: Boolean = true,
)
