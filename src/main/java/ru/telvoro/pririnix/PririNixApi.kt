/*
 * Declares the module's outward surface: composable goal screens, calls that open or close goal
 * screens, access to a GoalFlow, a suspending product loader and a launch-intent factory.
 */
package ru.telvoro.pririnix

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import flow.GoalFlow

import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.pririnix.domain.entity.ProductType

interface PririNixApi {
    @Composable
    fun renderGoalScreen(
        modifier: Modifier,
        productId: String,
        productType: ProductType,
        title: Long,
    )

    fun openProductGoal(productId: String)

    fun openGoalList()

    fun getGoalFlow(): GoalFlow

    @Composable
    fun renderGoalContent(modifier: Modifier)

    fun openGoalEditor(productId: Long, goalId: String)

    fun closeGoal()

    /**
     * Suspends, so it must be called from a coroutine; it returns an untyped result that may be
     * null.
     */
    suspend fun loadOpenedProduct(transfer: OpenedProductModel): Any?

    fun createLaunchIntent(context: Context): Intent?
}
