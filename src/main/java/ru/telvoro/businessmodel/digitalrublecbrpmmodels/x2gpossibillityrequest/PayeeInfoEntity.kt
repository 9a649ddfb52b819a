/*
 * Serializable payee record whose six String fields have no defaults, so decoding requires each
 * one to be present.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import kotlinx.serialization.Serializable

@Serializable
data class PayeeInfoEntity(
    val accountId: String,
    val bic: String,
    val servicerAccountId: String,
    val kpp: String,
    val inn: String,
    val lineName: String,
)
