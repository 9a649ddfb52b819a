/*
 * Pulls out the messages carried by a CopyToClipboard action-mode news. The safe cast gives null
 * for any other news, so consumers get a list only for copy requests.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

@ScreenScope
class PremiumActionModeNewsToConsumer @Inject constructor() :
    (FeatureNews) -> List<MessageItem>? {

    override fun invoke(output: FeatureNews): List<MessageItem>? {
        return (output as? FeatureNews.PremiumActionMode.CopyToClipboard)?.messages
    }
}
