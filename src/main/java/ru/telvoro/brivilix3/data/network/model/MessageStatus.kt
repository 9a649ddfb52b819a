/*
 * Lists message status values, each read and written as the lowercase wire name set by
 * @SerialName, for example KEYPRESS_CLIENT as "keypress_client".
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageStatus {
    @SerialName("fail")
    FAIL,

    @SerialName("receive")
    RECEIVE,

    @SerialName("read")
    READ,

    @SerialName("update")
    UPDATE,

    @SerialName("delete")
    DELETE,

    @SerialName("create")
    CREATE,

    @SerialName("keypress")
    KEYPRESS,

    @SerialName("keypress_client")
    KEYPRESS_CLIENT,

    /**
     * UNKNOWN decodes only from the literal "unknown"; nothing here maps other strings to it.
     */
    @SerialName("unknown")
    UNKNOWN
}
