/*
 * Maps serialized card type strings to debit, credit and unknown enum constants.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RemoteCardType {

    @SerialName("debit")
    DEBIT,

    @SerialName("\u0441redit")
    CREDIT,

    @SerialName("unknown")
    UNKNOWN

}
