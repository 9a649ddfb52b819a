/*
 * Marker interface extending CoreViewState, with no members of its own.
 */
package ru.telvoro.mellalio.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface OfferState : CoreViewState
