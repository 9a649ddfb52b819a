package ru.telvoro.jaldabex

import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.Flow

/**
 * Budget UI contract: a Boolean state stream plus a composable renderer.
 */
interface BudgetActions {
    fun observeState(): Flow<Boolean>

    @Composable
    fun render(
        initialTotal: z1_2,
        initialNum: String,
        captureIntoImpl: Flow<Boolean>,
    )
}
