/*
 * Models one full-name suggestion read by Gson: the shown value, unrestricted_value as
 * unrestrictedValue, and a nested Data holding surname, name, patronymic and gender.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

data class FioSuggestion(
    val value: String? = null,
    @SerializedName("unrestricted_value")
    val unrestrictedValue: String? = null,
    val data: Data? = null
) {
    data class Data(
        val surname: String? = null, // Фамилия
        val name: String? = null, // Имя
        val patronymic: String? = null, // Отчество
        val gender: String? = null, // Пол
    )
}
