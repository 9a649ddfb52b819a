/*
 * Declares subscription state as a Flow, a composable banner, and two accessors that each return a
 * SubscriptionEntry.
 */
package ru.telvoro.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bridge.SubscriptionEntry
import kotlinx.coroutines.flow.Flow

/**
 * Действия подписки.
 */
interface SubscriptionActions {

    /**
     * Состояние подписки.
     */
    fun getSubscriptionState(): Flow<*>

    /**
     * Баннер подписки.
     */
    @Composable
    fun SubscriptionBanner(modifier: Modifier)

    fun getSubscriptionEntry(): SubscriptionEntry

    /**
     * Returns a second SubscriptionEntry, separate from the one given by getSubscriptionEntry.
     */
    fun getExtraSubscriptionEntry(): SubscriptionEntry
}
