/*
 * Exposes two product lists for goal settings, the full list and the selected subset, each
 * readable synchronously and observable through Flow3; setProducts replaces the full list,
 * updateProducts takes the selected items, and clear resets.
 */
package ru.telvoro.pririnix.domain.interactor

import app.flow.Flow3
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity

interface GoalSettingsProductsInteractor {
    fun getProducts(): List<GoalSettingsEntity.Product>
    fun setProducts(products: List<GoalSettingsEntity.Product>)
    fun updateProducts(selected: List<GoalSettingsEntity.Product>)
    fun clear()
    fun observeProducts(): Flow3<List<GoalSettingsEntity.Product>>
    fun getSelectedProducts(): List<GoalSettingsEntity.Product>
    fun observeSelectedProducts(): Flow3<List<GoalSettingsEntity.Product>>
}
