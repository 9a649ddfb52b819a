/*
 * Contract to observe, set and read the birth country; reading returns a nullable CountryEntity,
 * while setting takes a non-null one.
 */
package ru.telvoro.valnovia.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.valnovia.domain.entity.CountryEntity

interface BirthCountrySelectionInteractor {
    fun observeBirthCountry(): IndexedFlow
    fun setBirthCountry(country: CountryEntity)
    fun getBirthCountry(): CountryEntity?
}
