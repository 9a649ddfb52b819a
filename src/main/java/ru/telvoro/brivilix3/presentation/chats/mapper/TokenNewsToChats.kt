/*
 * Requests a fetch of chat items once user data has loaded, but only when the chat config's client
 * type is RONLINE.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore
import javax.inject.Inject

@SessionScope
class TokenNewsToChats @Inject constructor(
    private val config: ChatConfig,
) :
    (FeatureNews) -> ChatsStore.Intent? {

    override fun invoke(output: FeatureNews): ChatsStore.Intent? =
        if (config.client == ClientType.RONLINE && output is FeatureNews.Init.UserDataLoaded) {
            ChatsStore.Intent.FetchItems
        } else {
            null
        }
}
