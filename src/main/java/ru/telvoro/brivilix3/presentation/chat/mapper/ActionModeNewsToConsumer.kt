/*
 * Extracts the messages carried by a CopyToClipboard action-mode news so they can be consumed; any
 * other news yields null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

@ScreenScope
@StabilityInferred(parameters = 0)
class ActionModeNewsToConsumer @Inject constructor() : ((FeatureNews) -> List<MessageItem>?) {

    override fun invoke(output: FeatureNews): List<MessageItem>? {
        // Only this exact subtype matches, so other ActionMode news such as QuoteMessage or
        // ClearSelection also map to null.
        return if (output is FeatureNews.ActionMode.CopyToClipboard) {
            output.messages
        } else null
    }
}
