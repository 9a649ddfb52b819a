/*
 * Extracts chat content items from clipboard-copy news, with one instance per screen scope.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper

import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.FeatureNews
import javax.inject.Inject

@ScreenScope
class ChatsActionModeNewsToConsumer @Inject constructor() : (FeatureNews) -> List<ChatsContentItem>? {

    /**
     * Only CopyToClipboard news carries messages; every other news maps to null, so callers can
     * tell there is nothing to copy.
     */
    override fun invoke(output: FeatureNews): List<ChatsContentItem>? = when (output) {
        is FeatureNews.Chats.CopyToClipboard -> output.messages
        else -> null
    }
}
