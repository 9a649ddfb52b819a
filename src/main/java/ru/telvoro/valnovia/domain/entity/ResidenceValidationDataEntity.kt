/*
 * Groups the residence details to validate; any nullable field may be unfilled.
 */
package ru.telvoro.valnovia.domain.entity

data class ResidenceValidationDataEntity(
    val belriRio: String?,
    val birthCountry: CountryEntity?,
    val isCitizenshipAvailable: Boolean,
    val citizenshipCountry: CountryEntity?
)
