/*
 * Turns action-mode news into a HistoryStore intent. A ClearSelection news becomes the
 * ClearSelection intent, and every other news, inside or outside ActionMode, becomes null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@SessionScope
@StabilityInferred(parameters = 0)
class ActionModeNewsToHistory @Inject constructor() : ((FeatureNews) -> HistoryStore.Intent?) {
    override fun invoke(output: FeatureNews): HistoryStore.Intent? {
        // The early return narrows the type, so the when below only branches over ActionMode
        // subtypes.
        if (output !is FeatureNews.ActionMode) return null
        return when (output) {
            is FeatureNews.ActionMode.ClearSelection -> HistoryStore.Intent.ClearSelection
            else -> null
        }
    }
}
