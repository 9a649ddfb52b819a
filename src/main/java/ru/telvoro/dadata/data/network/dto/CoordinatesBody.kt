package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Параметры для поиска по координатам
 */
class CoordinatesBody(
        @SerializedName("lat") val latitude: Double,
        @SerializedName("lon") val longitude: Double,
        @SerializedName("radius_meters") val radiusMeters: Int? = null,
        /**
         * The maximum number of results to return.
         */
        val count: Int? = null
)
