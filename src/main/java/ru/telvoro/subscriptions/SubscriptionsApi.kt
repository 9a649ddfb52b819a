/*
 * Public entry point of the subscriptions feature: a suspending fetch, refresh and reset calls,
 * and a composable that draws the screen.
 */
package ru.telvoro.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dlp.DlpManager
import padding.ContentPadding

public interface SubscriptionsApi {
    /**
     * Suspends, so it must run in a coroutine; all three strings are non-null.
     */
    public suspend fun fetchSubscription(qrc: String, status: String, accountCb: String)

    public fun refresh()

    public fun reset()

    @Composable
    public fun showSubscriptionsScreen(modifier: Modifier, requestKey: Long, paddingValues: ContentPadding, dlpManager: DlpManager)
}
