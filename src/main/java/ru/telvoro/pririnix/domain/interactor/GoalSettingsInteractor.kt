/*
 * Goal settings contract: create, update, save and load are suspend calls keyed by label and
 * ProductType that return Result, while the current settings can be read as nullable, observed,
 * replaced or cleared.
 */
package ru.telvoro.pririnix.domain.interactor

import app.flow.Flow3
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType

interface GoalSettingsInteractor {
    suspend fun createGoal(label: String, type: ProductType): Result<Unit>
    suspend fun updateGoal(label: String, type: ProductType): Result<Unit>
    suspend fun saveGoal(label: String, type: ProductType): Result<Unit>
    suspend fun loadGoal(label: String, type: ProductType): Result<Unit>
    fun clear()
    suspend fun getSettings(): GoalSettingsEntity?
    fun observeSettings(): Flow3<GoalSettingsEntity>
    fun setSettings(settings: GoalSettingsEntity): Unit?
}
