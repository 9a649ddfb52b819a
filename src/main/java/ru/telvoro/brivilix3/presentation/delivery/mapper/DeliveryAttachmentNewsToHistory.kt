/*
 * Converts attachment news into upload-progress intents for the delivery history store. Only
 * ShowDeliveryUploadIndicator is handled, and any other news gives null.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

@ScreenScope
class DeliveryAttachmentNewsToHistory @Inject constructor() :
    (FeatureNews) -> DeliveryHistoryStore.Intent? {

    override operator fun invoke(output: FeatureNews): DeliveryHistoryStore.Intent? =
        when (output) {
            is FeatureNews.Attachment.ShowDeliveryUploadIndicator -> {
                // The show flag picks the intent. True shows progress and passes on whether
                // several files are uploading, while false hides it and drops the multiple-files
                // flag.
                if (output.show) {
                    DeliveryHistoryStore.Intent.ShowUploadProgress(output.isMultipleFiles)
                } else {
                    DeliveryHistoryStore.Intent.HideUploadProgress
                }
            }
            else ->
                null
        }
}
