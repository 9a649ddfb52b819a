/*
 * Declares one composable that takes a Modifier and a caller-supplied actions Flow.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

interface QuickActionsActions {

    @Composable
    fun QuickActions(modifier: Modifier, actions: Flow<*>)
}
