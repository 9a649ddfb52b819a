/*
 * Serializable request made of four String fields and a Double amount, encoded under its property
 * names.
 */
package ru.telvoro.renvinor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class InnerTransferRequestEntity(
    val iki: String,
    val fromMarket: String,
    val toMarket: String,
    val amount: Double,
    val currency: String
)
