/*
 * Typed product id wrapper that identifies a deposit screen product cell.
 */
package ru.telvoro.cardless.presentation.model.deposit

import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

@JvmInline
value class DepositProductCellId(val productId: String) : BaseProductCellId
