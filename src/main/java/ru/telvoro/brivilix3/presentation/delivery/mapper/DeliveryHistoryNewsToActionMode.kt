/*
 * Routes item click and long-click news into the delivery action-mode store, so the action-mode
 * store can react to taps on items.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore

@ScreenScope
class DeliveryHistoryNewsToActionMode @Inject constructor() :
    (FeatureNews) -> DeliveryActionModeStore.Intent? {

    /**
     * Both cases pass the clicked item through as it is, and every other news type yields null.
     */
    override fun invoke(output: FeatureNews): DeliveryActionModeStore.Intent? = when (output) {
        is FeatureNews.Chats.ConsumeItemClick ->
            DeliveryActionModeStore.Intent.ConsumeItemClick(output.item)
        is FeatureNews.Chats.ConsumeItemLongClick ->
            DeliveryActionModeStore.Intent.ConsumeItemLongClick(output.item)
        else ->
            null
    }
}
