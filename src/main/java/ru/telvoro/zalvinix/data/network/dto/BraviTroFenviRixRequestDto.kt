/*
 * Body of the close-channel call, serialized by kotlinx.serialization under the JSON keys given in
 * SerialName; termDateTime is sent as a plain, unparsed string.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BraviTroFenviRixRequestDto(

    /** 1. Идентификатор клиента */
    @SerialName("cbClientId")
    val cbClientId: String,

    /** 2. Причина блокировки */
    @SerialName("reason")
    val reason: FenviRixReason,

    /**
     * 3. Срок блокировки.
     */
    @SerialName("termDateTime")
    val termDateTime: String,
)
