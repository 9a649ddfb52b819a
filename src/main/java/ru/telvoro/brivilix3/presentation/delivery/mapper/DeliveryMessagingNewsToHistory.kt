/*
 * Forwards history-update news to the delivery history store as an UpdateHistory intent that
 * carries the same command. Every other news gives null.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore

@ScreenScope
class DeliveryMessagingNewsToHistory @Inject constructor() :
    (FeatureNews) -> DeliveryHistoryStore.Intent? {

    override fun invoke(output: FeatureNews): DeliveryHistoryStore.Intent? = when (output) {
        is FeatureNews.Chats.UpdateHistory ->
            DeliveryHistoryStore.Intent.UpdateHistory(output.command)
        else ->
            null
    }
}
