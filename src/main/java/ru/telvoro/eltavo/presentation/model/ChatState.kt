/*
 * Declares an empty sealed base type for chat screen states.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class ChatState : CoreViewState
