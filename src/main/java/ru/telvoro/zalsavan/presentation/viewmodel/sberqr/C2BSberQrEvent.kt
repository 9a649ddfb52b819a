/*
 * Marker type grouping C2BSberQr view events under CoreViewEvent.
 */
package ru.telvoro.zalsavan.presentation.viewmodel.sberqr

import ru.telvoro.core.mvvm.CoreViewEvent

interface C2BSberQrEvent : CoreViewEvent
