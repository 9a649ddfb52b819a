/*
 * Holds a card's attributes as a serializable value; when packageId is absent from decoded input,
 * it falls back to "NONE".
 */
package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

@Serializable
data class CardAttributesEntity(
    val category: Int,
    val cardLevelId: Int,
    val currencyId: String,
    val isIndividualDesign: Boolean,
    val isInstant: Boolean,
    val packageId: String = "NONE",
    val paymentSystemId: String
)
