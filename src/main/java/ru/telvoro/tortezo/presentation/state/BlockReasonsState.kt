/*
 * A marker view state for the block-reasons screen, with no members beyond CoreViewState.
 */
package ru.telvoro.tortezo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface BlockReasonsState : CoreViewState
