/*
 * Translates news from other features into an intent for the delivery history store. Only the
 * clear-selection news becomes ClearSelection, and every other news yields null.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

@ScreenScope
class DeliveryActionModeNewsToHistory @Inject constructor() :
    (FeatureNews) -> DeliveryHistoryStore.Intent? {

    override fun invoke(output: FeatureNews): DeliveryHistoryStore.Intent? = when (output) {
        is FeatureNews.Chats.ClearSelection ->
            DeliveryHistoryStore.Intent.ClearSelection
        else ->
            null
    }
}
