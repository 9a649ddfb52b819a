/*
 * Turns the news that requests a message send into a SendTextMessage intent for the delivery
 * messaging store with the same text. Every other news gives null.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore

@ScreenScope
class DeliveryTextInputNewsToMessaging @Inject constructor() :
    (FeatureNews) -> DeliveryMessagingStore.Intent? {

    override fun invoke(output: FeatureNews): DeliveryMessagingStore.Intent? = when (output) {
        is FeatureNews.Chats.MessageSendRequested ->
            DeliveryMessagingStore.Intent.SendTextMessage(output.text)
        else ->
            null
    }
}
