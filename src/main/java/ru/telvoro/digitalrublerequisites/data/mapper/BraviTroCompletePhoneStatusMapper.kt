/*
 * Turns a phone completion response into the parameters from which the status screen is built.
 */
package ru.telvoro.digitalrublerequisites.data.mapper

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneCompleteResponse

interface BraviTroCompletePhoneStatusMapper {
    fun fromPhoneResponse(response: BraviTroPhoneCompleteResponse): BraviTroStatusScreenParams
}
