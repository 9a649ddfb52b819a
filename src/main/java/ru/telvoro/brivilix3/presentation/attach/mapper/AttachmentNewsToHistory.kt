/*
 * Turns attachment news into chat history intents. An upload indicator event with show set to true
 * becomes ShowUploadProgress and keeps the multiple-files flag, and one with show set to false
 * becomes HideUploadProgress. Any other news gives null, so the caller can drop it.
 */
package ru.telvoro.brivilix3.presentation.attach.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@SessionScope
@StabilityInferred(parameters = 0)
class AttachmentNewsToHistory @Inject constructor() : (FeatureNews) -> HistoryStore.Intent? {

    override fun invoke(output: FeatureNews) = when {
        output is FeatureNews.Attachment.ShowUploadIndicator && output.show ->
            HistoryStore.Intent.ShowUploadProgress(isMultipleFiles = output.isMultipleFiles)
        output is FeatureNews.Attachment.ShowUploadIndicator && !output.show ->
            HistoryStore.Intent.HideUploadProgress
        else -> null
    }
}
