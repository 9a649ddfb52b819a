/*
 * Marker type for account payments view events; it declares no members.
 */
package ru.telvoro.brimemex.presentation.ui.payments.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface AccountPaymentsEvent : CoreViewEvent
