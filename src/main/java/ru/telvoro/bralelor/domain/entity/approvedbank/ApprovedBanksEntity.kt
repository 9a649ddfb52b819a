/*
 * Serializable wrapper holding an ordered list of approved bank entries.
 */
package ru.telvoro.bralelor.domain.entity.approvedbank

import kotlinx.serialization.Serializable

@Serializable
data class ApprovedBanksEntity(
    val banks: List<ApprovedBankEntity>,
)
