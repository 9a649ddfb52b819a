/*
 * Serializable sender record; personIDType and personIDValue default to null, so decoding accepts
 * input that omits them.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import kotlinx.serialization.Serializable

@Serializable
data class SenderInfoEntity(
    val accountId: String,
    val lineName: String,
    val inn: String,
    val personIDType: String? = null,
    val personIDValue: String? = null
)
