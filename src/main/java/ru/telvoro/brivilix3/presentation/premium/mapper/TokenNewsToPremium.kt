/*
 * Asks the history store to load manager data when user data has loaded, but only for the RONLINE
 * client with the usePelbeZo gate open. The gate is recomputed from config and preferences on each
 * call, so a change to authorization or premium status takes effect on the next news item.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

/**
 * Перехватывает новость о загрузке данных пользователя и передает ее в PremiumHistory
 */
@SessionScope
class TokenNewsToPremium @Inject constructor(
    private val config: ChatConfig,
    private val preferences: InternalPreferences,
) : Function1<FeatureNews, PremiumHistoryStore.Intent?> {

    private val usePelbeZo: Boolean
        get() = config.authorized && config.features.usePelbeZo && preferences.isPremiumUser

    override fun invoke(output: FeatureNews): PremiumHistoryStore.Intent? {
        // The client check runs first, so for other clients the gate, and with it the preferences,
        // is never read.
        if (config.client == ClientType.RONLINE && usePelbeZo) {
            return when (output) {
                is FeatureNews.Init.UserDataLoaded -> {
                    PremiumHistoryStore.Intent.LoadManagerData
                }
                else -> null
            }
        } else {
            return null
        }
    }
}
