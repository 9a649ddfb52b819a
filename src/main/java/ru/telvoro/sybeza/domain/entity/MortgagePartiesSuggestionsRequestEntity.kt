package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

//{
//  "query": "стройпереулок"
//}
@Serializable
data class MortgagePartiesSuggestionsRequestEntity(
    val query: String
)
