/*
 * Updates an opened product in a suspend call, builds an Intent for the product goal screen from a
 * Context, and renders a composable goal screen with text.
 */
package ru.telvoro.jalraria

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.goal.OpenedProductModel

interface ProductGoalActions {
    suspend fun updateOpenedProduct(product: OpenedProductModel): Any?

    fun createProductGoalIntent(context: Context): Intent

    @Composable
    fun ProductGoalScreen(modifier: Modifier, text: String)
}
