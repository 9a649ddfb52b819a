/*
 * Declares a suspending top-up info lookup that takes a caller-supplied coroutine scope.
 */
package ru.telvoro.dranevia.domain.interactor

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dranevia.domain.entity.TopUpInfoEntity

internal interface BranoTorInfoInteractor {
    suspend fun getTopUpInfo(coroutineScope: CoroutineScope): TopUpInfoEntity
}
