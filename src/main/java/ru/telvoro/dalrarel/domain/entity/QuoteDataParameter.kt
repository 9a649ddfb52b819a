package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

/**
 * Параметр цены ценной бумаги
 *
 * @property header ключ параметра
 * @property value значение параметра
 */
@Serializable
data class QuoteDataParameter(
    val header: String,
    val value: String
)
