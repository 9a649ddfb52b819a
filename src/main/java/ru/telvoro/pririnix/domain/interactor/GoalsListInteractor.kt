/*
 * Goal list contract: observe through a MutableEventFlow, a suspend load returning Result, and a
 * synchronous refresh.
 */
package ru.telvoro.pririnix.domain.interactor

import app.flow.MutableEventFlow
import ru.telvoro.pririnix.domain.entity.GoalEntity

interface GoalsListInteractor {
    fun observeGoals(): MutableEventFlow<List<GoalEntity>>
    suspend fun loadGoals(): Result<Unit>
    fun refreshGoals()
}
