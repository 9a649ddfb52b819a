/*
 * Turns user-data-loaded news into the SubcribeToUnreadCounters intent for the chats tabs store,
 * with one instance per session.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore
import javax.inject.Inject

@SessionScope
class TokenNewsToNewTabs @Inject constructor() :
    (FeatureNews) -> ChatsTabsStore.Intent? {

    /**
     * Every other news returns null, so only UserDataLoaded produces the subscription intent.
     */
    override fun invoke(output: FeatureNews): ChatsTabsStore.Intent? = when (output) {
        is FeatureNews.Init.UserDataLoaded -> ChatsTabsStore.Intent.SubcribeToUnreadCounters
        else -> null
    }
}
