/*
 * Sealed base type for the screen's view states, declaring no members.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class BravaNixState : CoreViewState {
}
