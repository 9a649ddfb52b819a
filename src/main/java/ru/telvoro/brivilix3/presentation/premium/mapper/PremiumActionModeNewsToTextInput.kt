/*
 * Turns a QuoteMessage action-mode news into a text-input quote intent that carries only the first
 * of its messages. Other news yields null.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore

@SessionScope
class PremiumActionModeNewsToTextInput @Inject constructor() :
    (FeatureNews) -> PremiumTextInputStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumTextInputStore.Intent? {
        // Because firstOrNull is used, an empty message list still gives an intent, holding a null
        // quote, instead of throwing.
        return when (output) {
            is FeatureNews.PremiumActionMode.QuoteMessage ->
                PremiumTextInputStore.Intent.HandleMessageQuote(output.messages.firstOrNull())

            else -> null
        }
    }
}
