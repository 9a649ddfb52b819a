/*
 * Event set for the in-profile tooltip, holding one data-free case, TooltipShown.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SubscriptionInProfileTooltipViewEvent : CoreViewEvent {
    data object TooltipShown : SubscriptionInProfileTooltipViewEvent()
}
