/*
 * Holds one product card's display data as an immutable value that both kotlinx serialization and
 * Java serialization can carry.
 */
package ru.telvoro.pririnix.presentation.model.card

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.domain.entity.ProductAttributes
import ru.telvoro.pririnix.domain.entity.ProductType

/**
 * Immutable promises Compose that instances never change, letting recomposition skip equal ones;
 * productId may be null, and attributes defaults to null when omitted.
 */
@Immutable
@Serializable
data class Product(
    val productId: String?,
    val productType: ProductType,
    val icon: ViennaIconName,
    val title: String,
    val description: String,
    val attributes: ProductAttributes? = null,
) : java.io.Serializable
