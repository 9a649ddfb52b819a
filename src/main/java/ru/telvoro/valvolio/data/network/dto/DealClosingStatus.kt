/*
 * Holds the single allowRequest flag returned by the deal closing status GET.
 */
package ru.telvoro.valvolio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DealClosingStatus(
    val allowRequest: Boolean,
)
