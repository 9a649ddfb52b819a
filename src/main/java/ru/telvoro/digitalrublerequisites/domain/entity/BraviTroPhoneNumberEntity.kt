/*
 * Models a phone-number result as either Success with an optional phone or Error, whose code falls
 * back to DR_OPERATION_UNKNOWN when none is given.
 */
package ru.telvoro.digitalrublerequisites.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.digitalrublerequisites.data.network.dto.Code

@Serializable
sealed class BraviTroPhoneNumberEntity {
    data class Success(val phone: String? = null) : BraviTroPhoneNumberEntity()
    data class Error(val code: Code = Code.DR_OPERATION_UNKNOWN, val title: String? = null, val details: String? = null) : BraviTroPhoneNumberEntity()
}
