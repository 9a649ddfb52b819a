package ru.telvoro.budget

import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface BudgetApi {
    /**
     * Composable, so it can only be called from within a composition.
     */
    @Composable
    fun renderBudget(
        layout: z1_2,
        screenName: String,
        cachePolicy: Flow<*>
    )

    fun observeBudget(): Flow<Boolean>
}
