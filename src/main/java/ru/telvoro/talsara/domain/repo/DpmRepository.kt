/*
 * Suspending calls that fetch a digital profile by id and update its permission status with an
 * optional token, reporting the update as a Boolean.
 */
package ru.telvoro.talsara.domain.repo

import ru.telvoro.talsara.domain.entity.DigitalProfileEntity
import ru.telvoro.talsara.domain.entity.EsiaPermissionStatusEntity

interface DpmRepository {
    suspend fun getDigitalProfile(profileId: String): DigitalProfileEntity
    suspend fun updatePermissionStatus(profileId: String, status: EsiaPermissionStatusEntity, token: String?,): Boolean
}
