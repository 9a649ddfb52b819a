/*
 * Marker view state for the application form, adding nothing to CoreViewState.
 */
package ru.telvoro.jalnorix.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface ApplicationFormState : CoreViewState
