/*
 * One argument-free view event; as a data object it has exactly one instance.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockwidget

import ru.telvoro.core.mvvm.CoreViewEvent

data object MoneyBlockedBannerEvent : CoreViewEvent
