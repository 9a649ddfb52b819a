/*
 * Models one subdivision suggestion read by Gson, whose nested Data carries the subdivision code,
 * name and region code, with snake_case keys renamed through SerializedName.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

data class FmsUnitSuggestion(
    val value: String? = null,
    @SerializedName("unrestricted_value")
    val unrestrictedValue: String? = null,
    val data: Data? = null
) {
    data class Data(
        val code: String? = null, // Код подразделения
        val name: String? = null, // Название подразделения
        @SerializedName("region_code")
        val regionCode: String? = null, // Код региона
    )
}
