package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

//{
//  "suggestions": [
//    {
//      "value": "Отделом внутренних дел Норильского района города Норильска Красноярского края",
//      "data": {
//        "code": "242407",
//        "name": "ГУ МВД РОССИИ ПО КРАСНОЯРСКОМУ КРАЮ, НОРИЛЬСК"
//      }
//    }
//  ]
//}

@Serializable
data class MortgagePassportIssuerSuggestionsEntity(
    val suggestions: List<Suggestion>
) {
    /**
     * Fields have no defaults, so decoding fails when a suggestion lacks value or data.
     */
    @Serializable
    data class Suggestion(
        val value: String,
        val data: Data
    ) {
        /**
         * Code stays a string, so any leading zeros are kept.
         */
        @Serializable
        data class Data(
            val code: String,
            val name: String
        )
    }
}
