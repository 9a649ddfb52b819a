/*
 * Marker interface with no members that narrows CoreViewEvent for one event family.
 */
package ru.telvoro.subscriptions.presentation.viewmodel.subscriptionswidget

import ru.telvoro.core.mvvm.CoreViewEvent

interface SubscriptionsWidgetViewEvent : CoreViewEvent
