/*
 * Request body for getEmail that carries only the email search query.
 */
package ru.telvoro.dadata.data.network.dto

class EmailDto(
    val query: String
)
