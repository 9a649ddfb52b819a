/*
 * Wraps one required availability flag for kotlinx serialization, so a payload without it fails
 * decoding.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContractWithdrawalDto(
    val available: Boolean,
)
