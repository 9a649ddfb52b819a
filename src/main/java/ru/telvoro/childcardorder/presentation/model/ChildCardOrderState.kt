/*
 * Sealed base class for view states, implementing the CoreViewState interface.
 */
package ru.telvoro.childcardorder.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class ChildCardOrderState : CoreViewState
