/*
 * Drives the chats tabs store from premium history news. Availability shows the premium tab,
 * hiding removes it, and the start of message-counter loading makes the tabs store observe the
 * premium counter. Any other news yields null.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore

@SessionScope
class PremiumNewsToChatsTabs @Inject constructor() :
    (FeatureNews) -> ChatsTabsStore.Intent? {

    override fun invoke(output: FeatureNews): ChatsTabsStore.Intent? {
        return when {
            output is FeatureNews.PremiumHistory.PremiumAvailable ->
                ChatsTabsStore.Intent.ShowPremiumTab

            output is FeatureNews.PremiumHistory.PremiumHidden ->
                ChatsTabsStore.Intent.HidePremiumTab

            // This uses == rather than is, so it matches only a value equal to
            // LoadMessagesCounterStarted.
            output == FeatureNews.PremiumHistory.LoadMessagesCounterStarted ->
                ChatsTabsStore.Intent.ObservePremiumCounter

            else -> null
        }
    }
}
