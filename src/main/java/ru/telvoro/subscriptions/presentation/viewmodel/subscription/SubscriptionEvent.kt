/*
 * Marker interface with no members that narrows CoreViewEvent for one event family.
 */
package ru.telvoro.subscriptions.presentation.viewmodel.subscription

import ru.telvoro.core.mvvm.CoreViewEvent

interface SubscriptionEvent : CoreViewEvent
