/*
 * A single payload-free event object, so every reference to it is the same instance.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem

import ru.telvoro.core.mvvm.CoreViewEvent

internal data object MoneyBlockedMainItemEvent : CoreViewEvent
