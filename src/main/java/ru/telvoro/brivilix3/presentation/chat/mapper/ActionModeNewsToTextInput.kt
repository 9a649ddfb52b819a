/*
 * Converts a QuoteMessage action-mode news into the TextInputStore intent that handles a quote;
 * all other news map to null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

@SessionScope
@StabilityInferred(parameters = 0)
class ActionModeNewsToTextInput @Inject constructor() : ((FeatureNews) -> TextInputStore.Intent?) {
    override fun invoke(output: FeatureNews): TextInputStore.Intent? {
        if (output !is FeatureNews.ActionMode) return null
        return when (output) {
            is FeatureNews.ActionMode.QuoteMessage -> {
                // Only the first selected message is quoted. With an empty list, firstOrNull gives
                // null, so the intent is still produced but carries no message.
                TextInputStore.Intent.HandleMessageQuote(output.messages.firstOrNull())
            }
            else -> null
        }
    }
}
