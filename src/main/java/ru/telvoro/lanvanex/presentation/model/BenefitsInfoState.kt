package ru.telvoro.lanvanex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана информации о преимуществах
 */
class BenefitsInfoState : CoreViewState
