package ru.telvoro.dadata.data.network.dto

/**
 * Request body for name suggestions; query is the only argument without a default.
 */
class FioBody(
    val query: String, // Строка запроса с ФИО
    val count: Int? = null, // Количество возвращаемых вариантов
    val gender: String? = null, // Пол
    val parts: List<String>? = null, // Части ФИО
)
