/*
 * Contract to observe, set and read the citizenship country; reading gives a nullable
 * CountryEntity, while setting takes a non-null one.
 */
package ru.telvoro.valnovia.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.valnovia.domain.entity.CountryEntity

interface CitizenshipSelectionInteractor {
    fun observeCitizenship(): IndexedFlow
    fun setCitizenship(country: CountryEntity)
    fun getCitizenship(): CountryEntity?
}
