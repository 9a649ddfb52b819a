/*
 * Body for creating a toll road subscription: one grz string.
 */
package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateTollRoadSubscriptionRequestDto(val grz: String)
