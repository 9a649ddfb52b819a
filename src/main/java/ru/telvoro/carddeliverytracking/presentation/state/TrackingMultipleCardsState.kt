package ru.telvoro.carddeliverytracking.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана трекинга нескольких карт.
 */
interface TrackingMultipleCardsState : CoreViewState
