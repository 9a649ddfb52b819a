/*
 * Carries a client's broker and bank accounts, tax residency and internal transfer rules for
 * moving money in and out.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Residency may be missing from input and then decodes as UNDEFINED, while every list is required.
 */
@Serializable
data class MoneyInOutClientInfoDto(
    val brokerAccounts: List<BrokerAccountDto>,
    val bankAccounts: List<BankAccountDto>,
    val taxResidentStatus: ResidentStatus = ResidentStatus.UNDEFINED,
    val innerTransferRules: List<InnerTransferRule>,
)
