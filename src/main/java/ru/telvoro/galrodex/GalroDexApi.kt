/*
 * Feature contract that mixes Compose rendering, banner and footer lookups that may return null,
 * and subscription data exposed as a suspending load plus flows.
 */
package ru.telvoro.galrodex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.accountclose.events.CashbackLoadLambda
import app.cardless.flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow

interface GalroDexApi {
    fun showMessage(text: String)
    @Composable
    fun renderContent(modifier: Modifier)

    @Composable
    fun renderHeader()
    @Composable
    fun renderPlaceholder()
    fun getBanner(): SwitchingFlow?
    fun getFooter(): SwitchingFlow?

    suspend fun loadSubscriptions(): Result<Unit>
    fun getStateFlow(): Flow<UiState>
    /**
     * Null emissions are possible here and in the status flow, so collectors must handle them.
     */
    fun getSubscriptionsFlow(): Flow<List<Subscription>?>
    fun getStatusFlow(): Flow<SubscriptionsStatus?>
    fun getSettings(cb: CashbackLoadLambda): Any?
}
