/*
 * Holds one country suggestion returned by getCountry, with a display value, an unrestricted value
 * and nested Data. Every field is nullable and defaults to null, so fields missing from the JSON
 * stay null.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

data class CountrySuggestion(
    val value: String? = null,
    @SerializedName("unrestricted_value") val unrestrictedValue: String? = null,
    val data: Data? = null,
) {
    data class Data(
        val code: String? = null,
        val alfa2: String? = null,
        val alfa3: String? = null,
        @SerializedName("name_short") val nameShort: String? = null,
        val name: String? = null
    )
}
