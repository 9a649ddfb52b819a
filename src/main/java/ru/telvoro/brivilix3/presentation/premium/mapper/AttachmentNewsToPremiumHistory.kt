/*
 * Turns attachment news into premium history intents: a ShowPremiumUploadIndicator news becomes a
 * show-progress or a hide-progress intent, depending on its show flag. Any other news maps to
 * null, so the history store gets no intent for it.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

@SessionScope
class AttachmentNewsToPremiumHistory @Inject constructor() :
    (FeatureNews) -> PremiumHistoryStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumHistoryStore.Intent? {
        return when {
            // The news's isMultipleFiles flag is passed to the show intent unchanged.
            output is FeatureNews.Attachment.ShowPremiumUploadIndicator && output.show ->
                PremiumHistoryStore.Intent.ShowUploadProgress(output.isMultipleFiles)

            output is FeatureNews.Attachment.ShowPremiumUploadIndicator && !output.show ->
                PremiumHistoryStore.Intent.HideUploadProgress

            else -> null
        }
    }
}
