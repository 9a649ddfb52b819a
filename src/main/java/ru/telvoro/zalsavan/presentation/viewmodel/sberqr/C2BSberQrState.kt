/*
 * Marker type grouping C2BSberQr view states under CoreViewState.
 */
package ru.telvoro.zalsavan.presentation.viewmodel.sberqr

import ru.telvoro.core.mvvm.CoreViewState

interface C2BSberQrState : CoreViewState
