/*
 * Banner state carrying the loaded model, or null when there is no banner.
 */
package zenlator.filters

import productcell.model.ProductCellContainerModel2
import ru.telvoro.zenlator.domain.interactor.BannerState

data class Loaded(val model: ProductCellContainerModel2?) : BannerState
