/*
 * Serializable tax residency status, where UNDEFINED is the default used by
 * MoneyInOutClientInfoDto.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class ResidentStatus {
    RESIDENT, NON_RESIDENT, UNDEFINED
}
