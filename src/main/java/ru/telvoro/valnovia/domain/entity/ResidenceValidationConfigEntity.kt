/*
 * Holds residence and citizenship validation settings as strings, plus a list of invalid country
 * codes.
 */
package ru.telvoro.valnovia.domain.entity

data class ResidenceValidationConfigEntity(
    val usaResidence: String,
    val validResidence: String,
    val validCitizenshipIso2Code: String,
    val invalidCitizenshipIso2Code: String,
    val invalidCountriesIso2Codes: List<String>,
)
