/*
 * Exposes goal categories as a Flow2 stream, with a suspend load that reports its outcome through
 * Result.
 */
package ru.telvoro.pririnix.domain.interactor

import app.flow.Flow2
import ru.telvoro.pririnix.domain.entity.GoalCategoryEntity

interface GoalCategoriesInteractor {
    fun observeCategories(): Flow2<List<GoalCategoryEntity>>
    suspend fun loadCategories(): Result<Unit>
}
