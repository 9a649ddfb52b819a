/*
 * Lets outside code provide a composable refresh widget that takes a Long key and a flow of
 * refresh triggers.
 */
package ru.telvoro.salaryaccount.presentation.ui.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow

@Immutable
interface ExternalWidgets {
    @Composable
    fun renderRefresh(key: Long, refreshTrigger: Flow<Any?>)
}
