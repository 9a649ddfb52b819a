/*
 * Marker view-state type with no members, extending CoreViewState only.
 */
package ru.telvoro.ixberix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface SuccessfulConsentState : CoreViewState
