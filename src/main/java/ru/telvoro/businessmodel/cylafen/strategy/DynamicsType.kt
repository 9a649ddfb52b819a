/*
 * The four dynamics periods, real or forecast over one or three years; each serial name equals its
 * id.
 */
package ru.telvoro.businessmodel.cylafen.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DynamicsType(val id: String) {
    @SerialName("real1") RealYear("real1"),
    @SerialName("real3") RealThreeYears("real3"),
    @SerialName("forecast1") ForecastYear("forecast1"),
    @SerialName("forecast3") ForecastThreeYears("forecast3"),
}
