/*
 * Sends item clicks and long clicks that arrive as premium history news to the action-mode store,
 * passing the same item along as two separate intents. All other news returns null, so the
 * action-mode store gets no intent for it.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore

@SessionScope
class PremiumHistoryNewsToActionMode @Inject constructor() :
    (FeatureNews) -> PremiumActionModeStore.Intent? {

    override fun invoke(output: FeatureNews): PremiumActionModeStore.Intent? {
        return when (output) {
            is FeatureNews.PremiumHistory.ConsumeItemClick ->
                PremiumActionModeStore.Intent.ConsumeItemClick(output.item)

            is FeatureNews.PremiumHistory.ConsumeItemLongClick ->
                PremiumActionModeStore.Intent.ConsumeItemLongClick(output.item)

            else -> null
        }
    }
}
