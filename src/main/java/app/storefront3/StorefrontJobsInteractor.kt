/*
 * Fetches storefront products with logging and balance flags taken from the config and balance
 * actions. When the first value of the config flow is false, job categories whose code equals
 * subscription in any letter case are removed. Products left with no categories are dropped,
 * including those that had none before filtering.
 */
package app.storefront3

import app.flow.FlowUtils

import ru.telvoro.tortelix.BalanceActions
import ru.telvoro.tortelix.ConfigActions
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity
import ru.telvoro.tortelix.domain.interactor.RenraRiaInteractor
import ru.telvoro.tortelix.domain.repo.RenraRiaRepository

/**
 * Interactor
 *
 * Это реализация интерактора, который загружает список продуктов
 */
class StorefrontJobsInteractor internal constructor(
    private val repository: RenraRiaRepository,
    private val configActions: ConfigActions,
    private val balanceActions: BalanceActions
) : RenraRiaInteractor {

    override suspend fun loadStorefront(): List<ProductJobEntity> {
        val needLog = configActions.isLoggingEnabled()
        val needBalance = balanceActions.getBalance()

        var productJobEntityList = repository.fetchProducts(needLog, needBalance)

        // The first config value is cast to Boolean, so anything else throws; true keeps
        // subscription categories.
        val needFilterSubscription = !(FlowUtils.firstValue(configActions.getConfig()) as Boolean)
        if (needFilterSubscription) {
            productJobEntityList = productJobEntityList.map { entity ->
                val filteredData = entity.jobCategories
                    .filter { jobCategoryEntity ->
                        jobCategoryEntity.code.lowercase() != "subscription"
                    }
                // Copying only when something was removed keeps the original entity instance for
                // unchanged products.
                if (filteredData.size != entity.jobCategories.size) {
                    entity.copy(jobCategories = filteredData)
                } else {
                    entity
                }
            }
        }

        return productJobEntityList.filter { it.jobCategories.isNotEmpty() }
    }
}
