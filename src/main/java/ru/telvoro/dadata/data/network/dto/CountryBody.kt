/*
 * Request body for getCountry that carries only the country search query.
 */
package ru.telvoro.dadata.data.network.dto

class CountryBody(
    val query: String
)
