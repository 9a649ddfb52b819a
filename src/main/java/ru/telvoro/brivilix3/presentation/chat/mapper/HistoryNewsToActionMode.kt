/*
 * Routes clicks and long clicks on history items to ActionModeStore, carrying the clicked item.
 * Other history news and all non-history news yield null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore

@SessionScope
@StabilityInferred(parameters = 0)
class HistoryNewsToActionMode @Inject constructor() : ((FeatureNews) -> ActionModeStore.Intent?) {
    override fun invoke(output: FeatureNews): ActionModeStore.Intent? {
        // The early return narrows output to History, so the when only branches over its subtypes.
        if (output !is FeatureNews.History) return null
        return when (output) {
            is FeatureNews.History.ConsumeItemClick -> {
                ActionModeStore.Intent.ConsumeItemClick(output.item)
            }
            is FeatureNews.History.ConsumeItemLongClick -> {
                ActionModeStore.Intent.ConsumeItemLongClick(output.item)
            }
            else -> null
        }
    }
}
