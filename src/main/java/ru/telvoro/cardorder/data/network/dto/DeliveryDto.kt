/*
 * Serializable delivery choice: a type plus optional branch and custom details, both null by
 * default.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDto(
    val type: DeliveryType,
    val branch: BranchDto? = null,
    val custom: CustomDto? = null
)
