/*
 * Serializable model with a single flag telling whether withdrawal is available.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import kotlinx.serialization.Serializable

@Serializable
data class ContractAldaViaV2Entity(
    val isWithdrawalAvailable: Boolean
)
