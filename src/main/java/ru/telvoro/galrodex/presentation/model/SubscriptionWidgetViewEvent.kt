/*
 * User actions from the subscription widget: a banner tap or a reload request.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface SubscriptionWidgetViewEvent : CoreViewEvent {
    object BannerClick : SubscriptionWidgetViewEvent
    object ReloadClick : SubscriptionWidgetViewEvent
}
