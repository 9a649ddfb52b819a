package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Параметр границы поиска
 * @param value - тип результата
 */
class BoundBodyParam(
        @SerializedName("value") val value: Bound,
) {
    /**
     * Типы возвращаемых результатов
     */
    enum class Bound {
        @SerializedName("region") REGION,
        @SerializedName("area") AREA,
        @SerializedName("city") SETTLEMENT,
        @SerializedName("settlement") CITY,
        @SerializedName("street") STREET
    }
}
