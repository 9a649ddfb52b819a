/*
 * Holds bank transfer data as a serializable pair: required payee info and an optional ultimate
 * payer.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import kotlinx.serialization.Serializable

/**
 * ultimatePayer defaults to null, so decoded input may omit it, while payeeInfo must always be
 * present.
 */
@Serializable
data class BankTransferDataEntity(
    val ultimatePayer: UltimatePayerEntity? = null,
    val payeeInfo: PayeeInfoEntity
)
