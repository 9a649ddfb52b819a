/*
 * Holds digital ruble requisites decoded with kotlinx.serialization; every field may be absent,
 * and most absent fields become null.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

/**
 * A missing code key yields DR_OPERATION_UNKNOWN, while an explicit JSON null still decodes to
 * null.
 */
@Serializable
data class BraviTroRequisitesDto(
    val code: Code? = Code.DR_OPERATION_UNKNOWN,
    val cbAccountNumber: String? = null,
    val walletStatus: WalletStatus? = null,
    val contractNumber: String? = null,
    val contractDate: String? = null,
    val cbAccountOwner: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: BraviTroAddress? = null,
    val passport: BraviTroPassport? = null,
    val title: String? = null,
    val details: String? = null
)
