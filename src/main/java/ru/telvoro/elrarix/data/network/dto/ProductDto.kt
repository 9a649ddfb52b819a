/*
 * Serializable product entry pairing an investor type with an iki string.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.broker.InvestorType

@Serializable
data class ProductDto(
    val type: InvestorType,
    val iki: String,
)
