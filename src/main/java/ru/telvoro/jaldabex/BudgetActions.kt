/*
 * Declares a boolean Flow to observe and a composable render that takes a Modifier, a string and a
 * boolean Flow.
 */
package ru.telvoro.jaldabex

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.Flow

interface BudgetActions {
    fun observeState(): Flow<Boolean>

    @Composable
    fun render(
        initialTotal: Modifier,
        initialNum: String,
        captureIntoImpl: Flow<Boolean>,
    )
}
