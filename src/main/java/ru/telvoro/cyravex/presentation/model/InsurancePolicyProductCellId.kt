/*
 * Product cell id whose data-class equality is decided by the guid alone.
 */
package ru.telvoro.cyravex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

@Immutable
data class InsurancePolicyProductCellId(val productGuid: String) : BaseProductCellId
