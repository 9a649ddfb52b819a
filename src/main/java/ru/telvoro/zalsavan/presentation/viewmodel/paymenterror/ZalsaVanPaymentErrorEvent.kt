/*
 * Internal marker type grouping payment error view events under CoreViewEvent.
 */
package ru.telvoro.zalsavan.presentation.viewmodel.paymenterror

import ru.telvoro.core.mvvm.CoreViewEvent

internal interface ZalsaVanPaymentErrorEvent : CoreViewEvent
