/*
 * Identifies a selectable account product cell; its one variant wraps a cba string.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

sealed interface OperationAccountId : BaseProductCellId {
    data class AccountId(val cba: String) : OperationAccountId
}
