/*
 * Lists the serializable product kinds, where each constant's serial name matches its id string.
 */
package ru.telvoro.businessmodel.cylafen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CylaFenProductType(val id: String) {
    @SerialName("funds")
    FUNDS("funds"),

    @SerialName("tm")
    TM("tm"),

    @SerialName("iia")
    IIA("iia")
}
