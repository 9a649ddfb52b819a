/*
 * Serializable screen input in which only `currencyId` is required and every other field has a
 * default.
 */
package ru.telvoro.fenrovik.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class FenroVikParams(
    val productCode: String? = null,
    val gpc: String? = null,
    val lpc: String? = null,
    val currencyId: String,
    val entryPoint: String = "",
)
