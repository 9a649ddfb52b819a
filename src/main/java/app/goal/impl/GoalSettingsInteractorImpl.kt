/*
 * Holds the goal settings being edited in a state flow and turns them into repository calls that
 * create, validate, update or fetch a goal. Most repository calls first go through
 * requireSettings, so setSettings must supply a target name, balance or date; the starting and
 * cleared value, goalId -1 with no targets, makes those calls throw. A config flag switches
 * createGoal and saveGoal between two repository paths, and getSettings combines the settings with
 * product selections held by another interactor.
 */
package app.goal.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.CreateGoalResponseEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.entity.SelectedPendingProductEntity
import ru.telvoro.pririnix.domain.entity.SelectedProductEntity
import ru.telvoro.pririnix.domain.exception.GoalSettingsIsEmptyException
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

internal class GoalSettingsInteractorImpl(
    private val repo: GoalRepository,
    private val configActions: ConfigActions,
    private val goalSettingsProductsInteractor: GoalSettingsProductsInteractor,
) : GoalSettingsInteractor {

    private val settingsState = MutableStateFlow(GoalSettingsEntity(goalId = -1L))
    override fun observeSettings(): StateFlow<GoalSettingsEntity> = settingsState.asStateFlow()

    override fun setSettings(entity: GoalSettingsEntity) = settingsState.update { entity }

    override suspend fun createGoal(productId: String, productType: ProductType) {
        val requireSettings = requireSettings()
        // With invest enabled the settings are only validated and productId and productType go
        // unused; otherwise they are saved together with the product.
        if (configActions.isInvestEnabled())
            repo.validateGoalSettings(requireSettings)
        else
            repo.saveGoalSettings(productId, productType, requireSettings)

    }

    override suspend fun updateGoal(productId: String, productType: ProductType): Long {
        val requireSettings = requireSettings()
        // Exactly one selected product and no pending ones are sent; the returned Long comes
        // straight from the repository.
        val updatedProducts = listOf(SelectedProductEntity(id = productId, type = productType))
        val selectedPendingProducts = listOf<SelectedPendingProductEntity>()
        return repo.saveGoalProducts(
            updatedProducts = updatedProducts,
            selectedPendingProducts = selectedPendingProducts,
            settingsEntity = requireSettings
        )
    }

    override suspend fun saveGoal(productId: String, productType: ProductType) {
        // Only the invest path needs settings, so the other path works even with empty settings;
        // the fetched result is discarded either way.
        if (configActions.isInvestEnabled())
            repo.fetchGoalSettingsById(requireSettings().goalId)
        else
            repo.fetchGoalSettings(productId, productType)
    }

    override suspend fun loadGoal(productId: String, productType: ProductType): CreateGoalResponseEntity {
        val goalSettingsEntity = requireSettings()
        return repo.updateGoalSettings(productId, productType, goalSettingsEntity)
    }

    override fun clear() {
        settingsState.update { GoalSettingsEntity(goalId = -1L) }
    }

    override suspend fun getSettings(): Long {
        val settings = requireSettings()
        val products = goalSettingsProductsInteractor.observeProducts().value.map {
            SelectedProductEntity(
                it.id ?: "",
                it.type
            )
        }
        val selectedPendingProducts =
            goalSettingsProductsInteractor.observeSelectedProducts().value.map {
                // Pending products keep only their type; their id is dropped here, unlike in the
                // product list above.
                SelectedPendingProductEntity(
                    it.type
                )
            }
        return repo.saveGoalProducts(
            updatedProducts = products,
            selectedPendingProducts = selectedPendingProducts,
            settingsEntity = settings
        )
    }

    // Current settings; fails when none of the goal targets has been set.
    fun requireSettings(): GoalSettingsEntity = settingsState.replayCache.firstOrNull()?.takeIf {
        // The replayCache of a state flow holds its one current value; settings with goalId 5 but
        // null balance, date and name still throw.
        it.targetBalance != null || it.targetDate != null || it.targetName != null
    } ?: throw GoalSettingsIsEmptyException()
}
