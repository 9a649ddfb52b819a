/*
 * CoreViewEvent subtype for delivery method filtering that adds no members.
 */
package ru.telvoro.carddeliveryv2.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface DeliveryMethodFilterEvent : CoreViewEvent
