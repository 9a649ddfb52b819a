/*
 * Public contract of the budget feature: a composable renders it for a given entry point and
 * listens to a Unit flow of forced-refresh signals, while observeBudget streams Boolean values.
 */
package ru.telvoro.budget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

interface BudgetApi {
    @Composable
    fun renderBudget(
        entryPoint: String,
        modifier: Modifier,
        forceRefreshEvents: Flow<Unit>
    )

    fun observeBudget(): Flow<Boolean>
}
