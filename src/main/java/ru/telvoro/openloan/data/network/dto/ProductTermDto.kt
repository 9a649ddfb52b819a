/*
 * Serializable pair of a product term's description and value, both nullable strings so JSON nulls
 * decode.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductTermDto(
    val description: String?,
    val value: String?
)
