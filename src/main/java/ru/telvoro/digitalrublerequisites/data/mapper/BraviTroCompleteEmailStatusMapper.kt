/*
 * Builds status screen parameters from either a nullable text value or an email completion
 * response. This gives both the text path and the response path one common result type.
 */
package ru.telvoro.digitalrublerequisites.data.mapper

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailCompleteResponse

interface BraviTroCompleteEmailStatusMapper {
    fun fromText(text: String?): BraviTroStatusScreenParams
    fun fromEmailResponse(response: BraviTroEmailCompleteResponse): BraviTroStatusScreenParams
}
