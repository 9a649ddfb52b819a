/*
 * A marker view state for the delivery-methods screen, with nothing added to CoreViewState.
 */
package ru.telvoro.tortezo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface DeliveryMethodsState : CoreViewState
