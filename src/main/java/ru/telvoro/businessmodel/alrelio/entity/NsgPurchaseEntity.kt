/*
 * Serializable purchase data: currencyId and programType must be supplied, while termValue and
 * amount default to zero.
 */
package ru.telvoro.businessmodel.alrelio.entity

import kotlinx.serialization.Serializable

@Serializable
data class NsgPurchaseEntity(
    val currencyId : String,
    val termValue : Int = 0,
    val amount : Double = 0.0,
    val programType : String
)
