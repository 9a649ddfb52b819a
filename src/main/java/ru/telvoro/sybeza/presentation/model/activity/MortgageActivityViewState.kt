package ru.telvoro.sybeza.presentation.model.activity

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние активити ипотеки
 */
@Suppress("EmptyClassBlock")
internal sealed interface MortgageActivityViewState : CoreViewState {
}
