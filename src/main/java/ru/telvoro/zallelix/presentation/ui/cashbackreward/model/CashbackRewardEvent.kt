/*
 * Empty sealed marker for cashback-reward screen events, extending CoreViewEvent.
 */
package ru.telvoro.zallelix.presentation.ui.cashbackreward.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CashbackRewardEvent : CoreViewEvent
