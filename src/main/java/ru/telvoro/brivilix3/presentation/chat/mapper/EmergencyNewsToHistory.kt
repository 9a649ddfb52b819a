/*
 * Forwards an Emergency.Active news to HistoryStore as the emergency-widget intent; any other news
 * yields null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@SessionScope
@StabilityInferred(parameters = 0)
class EmergencyNewsToHistory @Inject constructor() : ((FeatureNews) -> HistoryStore.Intent?) {

    override fun invoke(output: FeatureNews): HistoryStore.Intent? {
        return if (output is FeatureNews.Emergency.Active) {
            // isActive is passed through unchanged, so both true and false reach the store through
            // the same news type.
            HistoryStore.Intent.HandleEmergencyWidget(isActive = output.isActive)
        } else null
    }
}
