package ru.telvoro.jaldabex.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние для Screen Component JaldaBex
 */
@Immutable
data class JaldaBexState(
    val entryPoint: String,
    val isTitleVisible: Boolean,
    val isSwipeRefreshAvailable: Boolean
) : CoreViewState
