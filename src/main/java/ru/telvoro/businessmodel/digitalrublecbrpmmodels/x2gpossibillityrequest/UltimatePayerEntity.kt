/*
 * Serializable record of a payer's name and INN, plus optional KPP and person-ID type and value.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when the three optional keys are absent.
 */
@Serializable
data class UltimatePayerEntity(
    val lineName: String,
    val inn: String,
    val kpp: String? = null,
    val personIDType: String? = null,
    val personIDValue: String? = null
)
