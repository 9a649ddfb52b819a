/*
 * Says which field the country picker fills: country of birth or citizenship.
 */
package ru.telvoro.valnovia.presentation.model.selectcountry

enum class SelectCountryTargetType {
    BirthCountry,
    Citizenship,
}
