package ru.telvoro.mirovan.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние лоадера загрузки виджета заявок на кредит
 */
internal data object MiroVanLoadingState : CoreViewState
