package ru.telvoro.dadata.data.network.dto

/**
 * Body with one required field, so every request must supply query.
 */
class FmsUnitBody(
    val query: String, // Строка запроса
)
