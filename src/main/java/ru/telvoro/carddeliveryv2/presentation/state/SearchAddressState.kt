/*
 * Marker state for the address search screen; adds nothing to CoreViewState.
 */
package ru.telvoro.carddeliveryv2.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface SearchAddressState : CoreViewState
