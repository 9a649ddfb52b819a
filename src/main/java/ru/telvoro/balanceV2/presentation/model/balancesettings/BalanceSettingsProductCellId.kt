/*
 * Wraps a product id as a product cell id, so a click on a cell maps back to its product.
 */
package ru.telvoro.balanceV2.presentation.model.balancesettings

import kotlin.jvm.JvmInline
import ru.telvoro.balanceV2.domain.entity.ProductId
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

@JvmInline
value class BalanceSettingsProductCellId(val productId: ProductId) : BaseProductCellId
