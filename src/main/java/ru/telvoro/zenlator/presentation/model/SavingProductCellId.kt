package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.zenlator.domain.entity.ProductItemType
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

/**
 * Идентификатор ячейки списка счетов.
 *
 * @property id идентификатор ячейки.
 * @property type тип элемента.
 */
@Immutable
data class SavingProductCellId(
    val id: String,
    val type: ProductItemType = ProductItemType.UNKNOWN,
) : BaseProductCellId
