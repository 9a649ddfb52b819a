/*
 * Serializable record of a pending product, holding its type, logo icon and name.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class PendingProductInfoEntity(
    val productType: ProductType,
    val productLogo: ViennaIconName,
    val name: String,
)
