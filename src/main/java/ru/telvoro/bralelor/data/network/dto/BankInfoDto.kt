/*
 * Serializable bank record whose nested logo, and each of its color and url fields, may be null.
 */
package ru.telvoro.bralelor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BankInfoDto(
    val bankId: String,
    val name: String,
    val logo: BankLogoDto?,
) {
    @Serializable
    data class BankLogoDto(
        val color: String?,
        val url: String?,
    )
}
