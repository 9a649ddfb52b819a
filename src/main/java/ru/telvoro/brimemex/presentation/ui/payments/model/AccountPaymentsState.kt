/*
 * Marker type for account payments view state; it declares no members.
 */
package ru.telvoro.brimemex.presentation.ui.payments.model

import ru.telvoro.core.mvvm.CoreViewState

interface AccountPaymentsState : CoreViewState
