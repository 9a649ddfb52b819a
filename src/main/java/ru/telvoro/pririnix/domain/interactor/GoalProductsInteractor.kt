/*
 * Goal products contract: getProducts and clear are synchronous, while saving settings, updating
 * or loading by id and toggling edit mode are suspend calls that return Result.
 */
package ru.telvoro.pririnix.domain.interactor

import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductsEntity

interface GoalProductsInteractor {
    fun getProducts(): ProductsEntity
    suspend fun saveGoalSettings(settings: GoalSettingsEntity): Result<Unit>

    suspend fun updateGoalProducts(id: Long): Result<Unit>
    fun clear()
    suspend fun loadGoalProducts(id: Long): Result<Unit>
    suspend fun setEditMode(isEditMode: Boolean): Result<Unit>
}
