/*
 * A marker view state for the card showcase screen, with nothing added to CoreViewState.
 */
package ru.telvoro.tortezo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface CardShowcaseState : CoreViewState
