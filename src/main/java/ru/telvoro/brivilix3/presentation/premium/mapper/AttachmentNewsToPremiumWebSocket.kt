/*
 * Passes the upload payload of a SendPremiumFiles attachment news to the premium web socket store
 * as a SendAttachments intent. Every other news type yields null, so that store gets no intent.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore

@SessionScope
class AttachmentNewsToPremiumWebSocket @Inject constructor() :
    (FeatureNews) -> PremiumWebSocketStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumWebSocketStore.Intent? {
        return when (output) {
            is FeatureNews.Attachment.SendPremiumFiles ->
                PremiumWebSocketStore.Intent.SendAttachments(output.upload)

            else -> null
        }
    }
}
