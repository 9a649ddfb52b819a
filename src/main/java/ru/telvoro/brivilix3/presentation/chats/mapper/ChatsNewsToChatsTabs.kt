/*
 * Turns feature news about whether the For You tab is available into intents for the chats tabs
 * store, with one instance per session scope.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import javax.inject.Inject

@SessionScope
class ChatsNewsToChatsTabs @Inject constructor() : (FeatureNews) -> ChatsTabsStore.Intent? {

    /**
     * Available and not-available news map to the show and hide intents; any other news returns
     * null, meaning no intent.
     */
    override fun invoke(output: FeatureNews): ChatsTabsStore.Intent? = when (output) {
        is FeatureNews.Chats.ForYouTabAvailable -> ChatsTabsStore.Intent.ShowForYouTab
        is FeatureNews.Chats.ForYouTabNotAvailable -> ChatsTabsStore.Intent.HideForYouTab
        else -> null
    }
}
