/*
 * Models loaded requisites as Success holding account, contract, contact, address and passport
 * data, or as Error carrying a Code with optional title and details.
 */
package ru.telvoro.digitalrublerequisites.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport

@Serializable
sealed class BraviTroRequisitesEntity {
    data class Success(
        val cbAccountNumber: String? = null,
        val walletStatus: String = "",
        val contractNumber: String? = null,
        val contractDate: String? = null,
        val cbAccountOwner: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val address: BraviTroAddress? = null,
        val passport: BraviTroPassport? = null,
    ) : BraviTroRequisitesEntity()
    data class Error(val code: Code = Code.DR_OPERATION_UNKNOWN, val title: String? = null, val details: String? = null) : BraviTroRequisitesEntity()
}
