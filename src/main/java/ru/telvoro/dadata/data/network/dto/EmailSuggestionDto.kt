/*
 * Holds one email suggestion parsed by Gson, with the JSON key unrestricted_value mapped onto
 * unrestrictedValue and the email details in a nested Data.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

data class EmailSuggestionDto(
    val value: String? = null,
    @SerializedName("unrestricted_value")
    val unrestrictedValue: String? = null,
    val data: Data? = null
) {
    data class Data(
        val local: String? = null,
        val domain: String? = null,
        val type: String? = null,
        val source: String? = null,
        val qc: String? = null
    )
}
