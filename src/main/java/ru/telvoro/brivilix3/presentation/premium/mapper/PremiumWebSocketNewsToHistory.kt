/*
 * Routes web-socket news into the history store. History updates forward their command unchanged,
 * and news that the connection was restored maps to an intent to load pending history.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

/**
 * Перехватывает новости PremiumWebSocket и передает их в PremiumHistory
 */
@SessionScope
class PremiumWebSocketNewsToHistory @Inject constructor() :
    Function1<FeatureNews, PremiumHistoryStore.Intent?> {

    override fun invoke(output: FeatureNews): PremiumHistoryStore.Intent? {
        return when (output) {
            is FeatureNews.PremiumWebSocket.UpdateHistory -> {
                PremiumHistoryStore.Intent.UpdateHistory(output.command)
            }
            is FeatureNews.PremiumWebSocket.Restored -> {
                // Restored carries no data, so it maps to the payload-free LoadPendingHistory
                // intent instead of a command.
                PremiumHistoryStore.Intent.LoadPendingHistory
            }
            else -> {
                null
            }
        }
    }
}
