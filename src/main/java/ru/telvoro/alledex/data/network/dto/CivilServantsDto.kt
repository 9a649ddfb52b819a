/*
 * Serializable record of reporting year and date, language, a statement flag and a quantity that
 * may be null.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CivilServantsDto(
    val reportingYear: String,
    val reportingDate: String,
    val withAccountStatement: Boolean,
    val language: String,
    val quantity: Int?,
)
