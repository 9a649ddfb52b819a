/*
 * Maps card payment system names in serialized data to enum constants, including an explicit
 * unknown value.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RemoteCardPaymentSystem {

    @SerialName("MasterCard")
    MASTERCARD,

    @SerialName("Visa")
    VISA,

    @SerialName("MIR")
    MIR,

    @SerialName("unknown")
    UNKNOWN

}
