/*
 * Body for POSTing an address-based subscription: one address string.
 */
package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionRequestDto(val address: String)
