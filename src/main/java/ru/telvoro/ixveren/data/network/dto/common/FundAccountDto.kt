/*
 * Serializable response item that pairs a fund id with its list of accounts.
 */
package ru.telvoro.ixveren.data.network.dto.common

import kotlinx.serialization.Serializable

import ru.telvoro.ixveren.domain.entity.FundAccountEntity

@Serializable
data class FundAccountDto(
    val fundId: String,
    val accounts: List<FundAccountEntity>,
)
