package ru.telvoro.automatictemplatepaymentmobile.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Основные состояния View.
 */
internal sealed class DorriLorMobileState : CoreViewState
