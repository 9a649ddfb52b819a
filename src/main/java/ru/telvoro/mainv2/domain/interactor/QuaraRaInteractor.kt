/*
 * Loads QuaraRa data by a suspend call; the flow may emit null entities.
 */
package ru.telvoro.mainv2.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity

interface QuaraRaInteractor {

    suspend fun loadQuaraRa()

    val quaraRaFlow: Flow<QuaraRaEntity?>
}
