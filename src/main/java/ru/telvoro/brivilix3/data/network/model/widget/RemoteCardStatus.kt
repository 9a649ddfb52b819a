/*
 * Maps the serialized card status strings active, blocked and unknown to enum constants.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RemoteCardStatus {

    @SerialName("active")
    ACTIVE,

    @SerialName("blocked")
    BLOCKED,

    @SerialName("unknown")
    UNKNOWN

}
