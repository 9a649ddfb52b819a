package ru.telvoro.quickactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/**
 * Публичный API фичи QuickActions.
 */
interface QuickActionsApi {
    /**
     * Compose-рендер быстрых действий.
     */
    @Composable
    fun renderQuickActions(modifier: Modifier, flow: Flow<Boolean>)
}
