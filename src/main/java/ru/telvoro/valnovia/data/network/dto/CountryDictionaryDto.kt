/*
 * Serializable response envelope for a country list: an optional success flag, an optional error
 * with code and message, and an optional list of country entities.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.domain.entity.CountryEntity

@Serializable
internal data class CountryDictionaryDto(
    val success: Boolean?,
    val error: Error?,
    val data: List<CountryEntity>?,
) {
    @Serializable
    data class Error(

        /**
         * Код ошибки
         */
        val code: Int?,

        /**
         * Сообщение об ошибке
         */
        val message: String?
    )
}
