/*
 * Turns the user-data-loaded news into a HandleUserAuthorization intent for the web-socket store,
 * with no client or feature checks, unlike the history mapping driven by the same news; any other
 * news returns null.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

/**
 * Перехватывает новость о загрузке данных пользователя и передает ее в PremiumWebSocket
 */
@SessionScope
class TokenNewsToPremiumWebSocket @Inject constructor() :
    Function1<FeatureNews, PremiumWebSocketStore.Intent?> {

    override fun invoke(output: FeatureNews): PremiumWebSocketStore.Intent? {
        return when (output) {
            is FeatureNews.Init.UserDataLoaded -> {
                PremiumWebSocketStore.Intent.HandleUserAuthorization
            }
            else -> null
        }
    }
}
