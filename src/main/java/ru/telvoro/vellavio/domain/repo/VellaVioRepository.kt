/*
 * Data source abstraction whose suspending fetch returns GalroDexInfoEntity.
 */
package ru.telvoro.vellavio.domain.repo

import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity

interface VellaVioRepository {

    suspend fun fetch(): GalroDexInfoEntity
}
