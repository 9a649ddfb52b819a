/*
 * Forwards the attachment news that carries files to send as a SendAttachments intent for the
 * delivery messaging store, passing its upload value through. Any other news gives null.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

@ScreenScope
class DeliveryAttachmentNewsToMessaging @Inject constructor() :
    (FeatureNews) -> DeliveryMessagingStore.Intent? {

    override operator fun invoke(output: FeatureNews): DeliveryMessagingStore.Intent? =
        when (output) {
            is FeatureNews.Attachment.SendDeliveryFiles ->
                DeliveryMessagingStore.Intent.SendAttachments(output.upload)
            else ->
                null
        }
}
