/*
 * Relays the action-mode ClearSelection news to the premium history store as that store's
 * ClearSelection intent. All other news returns null, so no history intent is produced.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore

@SessionScope
class PremiumActionModeNewsToHistory @Inject constructor() :
    (FeatureNews) -> PremiumHistoryStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumHistoryStore.Intent? {
        return when (output) {
            is FeatureNews.PremiumActionMode.ClearSelection ->
                PremiumHistoryStore.Intent.ClearSelection

            else -> null
        }
    }
}
