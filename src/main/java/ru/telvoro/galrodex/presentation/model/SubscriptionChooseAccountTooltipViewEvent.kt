/*
 * Event set for the choose-account tooltip, holding one data-free case, TooltipShown.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SubscriptionChooseAccountTooltipViewEvent : CoreViewEvent {
    data object TooltipShown : SubscriptionChooseAccountTooltipViewEvent()
}
