/*
 * Serializable reply whose flowType is decoded into the SessionFlowType type.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

import ru.telvoro.valnovia.domain.entity.SessionFlowType

@Serializable
data class CheckSessionStateResponseDto(
    val flowType: SessionFlowType
)
