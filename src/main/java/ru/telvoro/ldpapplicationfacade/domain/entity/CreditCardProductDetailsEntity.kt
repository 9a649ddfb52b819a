/*
 * Holds a credit card product's details as an immutable value that kotlinx.serialization can
 * encode and decode.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every field present; only isVirtualAvailable may be
 * null.
 */
@Serializable
data class CreditCardProductDetailsEntity(
    val cardLevel: Int,
    val currency: String,
    val isIndividualDesign: Boolean,
    val isInstant: Boolean,
    val paymentSystem: String,
    val isVirtualAvailable: Boolean?,
    val gpc: String,
    val lpc: String,
    val name: String
)
