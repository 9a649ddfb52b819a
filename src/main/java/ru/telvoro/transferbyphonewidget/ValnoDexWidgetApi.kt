/*
 * Defines a widget facade in which two composables draw the widget, while flows and suspend
 * functions expose, refresh, fetch, save, load and clear its data.
 */
package ru.telvoro.transferbyphonewidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


import kotlinx.coroutines.flow.Flow

interface ValnoDexWidgetApi {

    /**
     * Each Unit emission of forceRefreshEvents carries no payload, so the event itself is the
     * signal.
     */
    @Composable
    fun renderWidget(
        modifier: Modifier,
        forceRefreshEvents: Flow<Unit>,
        onTransferClick: () -> Unit,
    )

    @Composable
    fun showWidgetContent(
        modifier: Modifier,
        copyright: String,
        goTransfer: () -> Unit,
    )

    fun transfersFlow(): Flow<*>
    fun observeTransfers(): Flow<*>

    suspend fun refreshWidgetData()

    suspend fun fetchRecentTransfers()

    fun clearWidgetState()

    suspend fun saveWidgetSettings(
        settings: Boolean,
    )

    suspend fun loadWidgetData()
}
