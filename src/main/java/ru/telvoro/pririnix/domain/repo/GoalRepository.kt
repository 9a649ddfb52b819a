/*
 * Suspend-only data-access contract for goals and their settings, addressed either by goal id or
 * by label with ProductType. Error reporting is mixed: fetchGoalSettings, fetchGoals,
 * updateGoalSettings, createGoal and updateGoalProductsById wrap their outcomes in Result, while
 * the other members return plain values, nullable settings or Unit, so their failures are not
 * captured in a Result.
 */
package ru.telvoro.pririnix.domain.repo

import ru.telvoro.pririnix.domain.entity.CardEntity
import ru.telvoro.pririnix.domain.entity.ChartEntity
import ru.telvoro.pririnix.domain.entity.GoalEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.HistoryEntity
import ru.telvoro.pririnix.domain.entity.PagingEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.entity.SummaryEntity
import ru.telvoro.pririnix.domain.entity.TransactionEntity
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity

interface GoalRepository {
    /**
     * The explicit Unit return means callers get no progress value back from this call.
     */
    suspend fun fetchGoalProgress(): Unit
    suspend fun fetchGoalDetails(): GoalEntity
    suspend fun fetchGoalTransactions(id: Long): PagingEntity<TransactionEntity>
    suspend fun fetchGoalChart(id: Long): List<ChartEntity>
    suspend fun fetchGoalHistory(): List<HistoryEntity>
    suspend fun fetchGoalCards(): List<CardEntity>
    suspend fun fetchGoalSummary(): Pair<SummaryEntity, SummaryEntity>
    suspend fun fetchCalnoRo(label: String, type: ProductType): String

    suspend fun fetchGoalSettingsById(id: Long): GoalSettingsEntity?
    suspend fun fetchGoalSettings(label: String, type: ProductType): Result<GoalSettingsEntity?>
    suspend fun fetchGoals(): Result<List<GoalEntity>>

    suspend fun deleteGoal(id: Long)
    suspend fun saveGoalSettings(
        label: String,
        type: ProductType,
        settings: GoalSettingsEntity,
    )

    suspend fun updateGoalSettings(
        label: String,
        type: ProductType,
        settings: GoalSettingsEntity,
    ): Result<Unit>

    suspend fun createGoal(settings: GoalSettingsEntity): Result<Unit>
    /**
     * Takes the full product list and the selected subset as separate arguments, together with the
     * settings they belong to.
     */
    suspend fun saveGoalProducts(
        products: List<GoalSettingsEntity.Product>,
        selectedProducts: List<GoalSettingsEntity.Product>,
        settings: GoalSettingsEntity,
    )

    suspend fun updateGoalProductsById(
        id: Long,
        products: UpdatedProductsEntity,
    ): Result<Unit>

    suspend fun validateGoalSettings(settings: GoalSettingsEntity): Boolean
}
