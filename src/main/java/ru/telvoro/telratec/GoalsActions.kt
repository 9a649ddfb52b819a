/*
 * Goal operations: suspend loading for an OpenedProductModel, clearing, and building an Intent.
 */
package ru.telvoro.telratec

import android.content.Context
import android.content.Intent
import ru.telvoro.businessmodel.goal.OpenedProductModel

internal interface GoalsActions {

    suspend fun loadGoal(product: OpenedProductModel)

    fun clearGoal()

    fun createGoalsIntent(context: Context): Intent
}
