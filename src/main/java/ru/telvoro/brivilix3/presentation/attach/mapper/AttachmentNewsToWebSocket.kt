/*
 * Passes attachment news on to the web socket store. Only SendFiles becomes a SendAttachments
 * intent, carrying the same upload payload. Any other news maps to null, meaning nothing is sent.
 */
package ru.telvoro.brivilix3.presentation.attach.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

@SessionScope
@StabilityInferred(parameters = 0)
class AttachmentNewsToWebSocket @Inject constructor() : (FeatureNews) -> WebSocketStore.Intent? {

    override fun invoke(output: FeatureNews) = when (output) {
        is FeatureNews.Attachment.SendFiles -> WebSocketStore.Intent.SendAttachments(output.upload)
        else -> null
    }
}
