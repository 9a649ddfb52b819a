/*
 * Pairs a getter with a save for each of three cached kinds of data: the digital profile, regions
 * as an untyped list, and user details. Every getter is nullable, and saveUserDetails also accepts
 * null.
 */
package ru.telvoro.personinfo.data.datastorage

import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.domain.entity.DigitalProfileEntity

interface UserDetailsDataStorage {
    fun getCachedDigitalProfile(): DigitalProfileEntity?

    fun cachedRegions(): List<*>?

    fun getCachedUserDetails(): UserDetailsEntity.DetailsEntity?

    fun saveDigitalProfile(profile: DigitalProfileEntity)

    fun saveRegions(regions: List<*>)

    fun saveUserDetails(details: UserDetailsEntity.DetailsEntity?)
}
