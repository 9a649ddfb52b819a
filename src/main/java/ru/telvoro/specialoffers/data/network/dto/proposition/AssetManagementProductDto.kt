/*
 * Serializable holder that pairs an offer entity with a product card; either one may be null.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioEntity

@Serializable
data class AssetManagementProductDto(
    val offer: RendaRioEntity?,
    val card: AssetManagementProductCardDto?,
)
