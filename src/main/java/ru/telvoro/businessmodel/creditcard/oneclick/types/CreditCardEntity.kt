/*
 * Serializable credit card record; when decoding, only creditLimit may be left out, and it is then
 * null.
 */
package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardEntity (
    val gpc: String,
    val lpc: String,
    val name: String,
    val creditLimit: Int? = null,
    val cardAttributes: CardAttributesEntity
)
