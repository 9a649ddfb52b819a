/*
 * One display-ready product row, with balance and goal already formatted as text.
 */
package ru.telvoro.pririnix.presentation.model.products

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.domain.entity.ProductType

@Immutable
data class ProductModel(
    val id: String?,
    val type: ProductType,
    val productAttributes: ProductEntity.ProductAttributes?,
    val name: String,
    val balance: String,
    val goal: String?,
    val enabled: Boolean,
    val iconName: ViennaIconName,
    val checked: Boolean = false,
    val isPending: Boolean = false,
)
