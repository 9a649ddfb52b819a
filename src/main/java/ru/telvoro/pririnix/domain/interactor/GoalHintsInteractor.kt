/*
 * Same observe-and-load shape for goal hints, streamed through Flow3.
 */
package ru.telvoro.pririnix.domain.interactor

import app.flow.Flow3

interface GoalHintsInteractor {
    fun observeHints(): Flow3<List<ru.telvoro.pririnix.domain.entity.GoalHintEntity>>
    suspend fun loadHints(): Result<Unit>
}
