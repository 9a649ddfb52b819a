/*
 * Coordinates goal products: goal creation and product updates go to the repository, while the
 * goal progress list and a goal's products entity are cached in memory until clear resets both.
 * Product updates are built from the current values of the settings products interactor.
 */
package app.goal.impl

import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalTransactionsEntity
import ru.telvoro.pririnix.domain.entity.ProductsEntity
import ru.telvoro.pririnix.domain.entity.SelectedProductEntity
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

internal class GoalProductsInteractorImpl(
    private val repository: GoalRepository,
    private val settingsProductsInteractor: GoalSettingsProductsInteractor
) : GoalProductsInteractor {

    private var productList: List<GoalTransactionsEntity>? = null
    private var productsEntity: ProductsEntity? = null

    override suspend fun saveGoalSettings(goalSettingsEntity: GoalSettingsEntity) {
        repository.createGoal(goalSettingsEntity)
    }

    override fun getProducts(): ProductsEntity? {
        return productsEntity
    }

    /**
     * Setup state always refetches. Otherwise the cached list is reused, even an empty one, and
     * the repository is called only while the cache is null.
     */
    override suspend fun setEditMode(isSetupState: Boolean): List<GoalTransactionsEntity> {
        return if (isSetupState) loadProductList() else productList ?: loadProductList()
    }

    override suspend fun updateGoalProducts(id: Long) {
        val selectedProducts =
            settingsProductsInteractor.observeProducts().value.map {
                SelectedProductEntity(
                    it.id ?: "", it.type
                )
            }
        val selectedPendingProducts =
            settingsProductsInteractor.observeSelectedProducts().value.map {
                UpdatedProductsEntity.SelectedPendingProduct(it.id, it.type)
            }

        val updatedProducts = UpdatedProductsEntity(selectedProducts, selectedPendingProducts)
        repository.updateGoalProductsById(id, updatedProducts)
    }

    override fun clear() {
        productList = null
        productsEntity = null
    }

    override suspend fun loadGoalProducts(goalId: Long): ProductsEntity {
        // The cache is not keyed by goalId: once filled, the same entity is returned for any id
        // until clear runs.
        return productsEntity ?: loadProductsEntity(goalId)
    }

    private suspend fun loadProductList(): List<GoalTransactionsEntity> {
        return repository.fetchGoalProgress()
            .also { productList = it }
    }

    private suspend fun loadProductsEntity(goalId: Long): ProductsEntity {
        return repository.fetchGoalTransactions(goalId)
            .also { productsEntity = it }
    }

}
