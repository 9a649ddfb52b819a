/*
 * Implements the goal repository by passing each suspend call straight to the REST API and
 * building request objects from a GoalSettingsEntity on the way. Fetch methods return the API
 * result unchanged, and only the chart fetch catches failures. Per-product settings requests come
 * from the injected requestMapper, while the V3 save, update and draft requests are built here
 * from the entity's target fields. The class holds no state beyond its two constructor
 * dependencies.
 */
package app.goal.repository

import app.broker.main.SyviMexDependencies
import ru.telvoro.pririnix.data.network.api.RestApi
import ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestV3Dto
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto
import ru.telvoro.pririnix.domain.entity.GoalChartEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity
import ru.telvoro.pririnix.domain.repo.GoalRepository

class GoalRepositoryImpl(
    private val api: RestApi,
    private val requestMapper: SyviMexDependencies
) : GoalRepository {

    override suspend fun fetchGoalsSummaryV3() = api.getGoalsSummaryV3()

    // Falls back to an empty chart when the request fails
    override suspend fun fetchGoalChart(goalId: Long): GoalChartEntity {
        // runCatching catches every Throwable, so cancellation of the calling coroutine also ends
        // in the default chart instead of propagating.
        return runCatching {
            api.getChart(goalId)
        }.getOrDefault(GoalChartEntity())
    }

    override suspend fun deleteGoal(goalId: Long) {
        api.deleteGoal(goalId)
    }

    override suspend fun fetchGoalsSummary() = api.getGoalsSummary()

    override suspend fun fetchNameHints() = api.getNameHints()

    override suspend fun saveGoalProducts(
        products: List<GoalProductRequestV1>,
        pendingProducts: List<GoalReservationRequestV1>,
        entity: GoalSettingsEntity
    ) = api.createSettingsV3(
        GoalSettingsRequestV3Dto(
            products,
            pendingProducts,
            entity.targetName,
            entity.targetCategory,
            entity.targetBalance,
            entity.targetDate
        )
    )

    /**
     * Uses the same mapper output as saveGoalSettings; the two differ only in the endpoint called
     * and in that this one returns the API result.
     */
    override suspend fun createGoalSettings(
        productId: String,
        productType: ProductType,
        entity: GoalSettingsEntity
    ) = api.createSettings(requestMapper.toGoalSettingsRequest(productId, productType, entity))

    override suspend fun fetchCategories() = api.getCategories()

    /**
     * The product type is sent as its enum constant name, so renaming a constant changes the value
     * the server receives.
     */
    override suspend fun fetchGoalDetails(productId: String, productType: ProductType) =
        api.getGoal(productId, productType.name)

    override suspend fun fetchProductsWithGoal() = api.getProductsWithGoal()

    override suspend fun fetchGoalInfo(goalId: Long) = api.getGoalInfo(goalId)

    override suspend fun fetchProductsForGoal(goalId: Long) = api.getProductsForGoal(goalId)

    /**
     * The goal id is passed apart from the body; only the four target fields go into the update
     * DTO, and the result is discarded.
     */
    override suspend fun updateGoalSettings(from: GoalSettingsEntity) {
        api.saveGoal(
            from.goalId,
            GoalUpdateSettingsDto(from.targetName, from.targetCategory, from.targetBalance, from.targetDate)
        )
    }

    override suspend fun updateGoalProductsById(id: Long, updatedProducts: UpdatedProductsEntity) {
        api.setProductsForGoal(id, updatedProducts)
    }

    override suspend fun fetchJobsCategories() = api.getJobsCategories()

    override suspend fun saveGoalSettings(productId: String, productType: ProductType, entity: GoalSettingsEntity) {
        api.saveSettings(requestMapper.toGoalSettingsRequest(productId, productType, entity))
    }

    override suspend fun deleteGoalSettings(productId: String, productType: ProductType) {
        api.deleteSettings(productId, productType.name)
    }

    override suspend fun saveGoalDraft(entity: GoalSettingsEntity) {
        // The draft DTO takes balance and date before category, unlike the other requests, so the
        // argument order here differs on purpose.
        api.saveGoalDraft(
            GoalDraftSettingsRequestDto(
                entity.targetName,
                entity.targetBalance,
                entity.targetDate,
                entity.targetCategory
            )
        )
    }
}
