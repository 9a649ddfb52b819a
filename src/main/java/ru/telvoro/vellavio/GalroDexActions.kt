/*
 * Exposes subscription info as a Flow of GalroDexInfoEntity values.
 */
package ru.telvoro.vellavio

import kotlinx.coroutines.flow.Flow
import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity

interface GalroDexActions {

    fun observeSubscription(): Flow<GalroDexInfoEntity>
}
