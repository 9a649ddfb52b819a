/*
 * Exposes five getters, for core, main, category, feature and cart dependencies, each returning a
 * ProductsActionsAdapter.
 */
package ru.telvoro.renraria

import app.bridge3.ProductsActionsAdapter

interface RenraRiaDependencies {
    fun getCoreDependencies(): ProductsActionsAdapter
    fun getMainDependencies(): ProductsActionsAdapter
    fun getCategoryDependencies(): ProductsActionsAdapter
    fun getFeatureDependencies(): ProductsActionsAdapter
    fun getCartDependencies(): ProductsActionsAdapter
}
