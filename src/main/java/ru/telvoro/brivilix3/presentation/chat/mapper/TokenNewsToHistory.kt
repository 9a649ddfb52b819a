/*
 * Starts loading the latest history when the user data load news arrives; TokenNewsToWebSocket
 * reacts to the same news, so one event fans out to both stores.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@StabilityInferred(parameters = 0)
@SessionScope
class TokenNewsToHistory @Inject constructor() : (FeatureNews) -> HistoryStore.Intent? {
    override fun invoke(output: FeatureNews): HistoryStore.Intent? {
        // Only UserDataLoaded produces an intent; all other news returns null.
        return when (output) {
            is FeatureNews.Init.UserDataLoaded -> HistoryStore.Intent.LoadLatestHistory
            else -> null
        }
    }
}
