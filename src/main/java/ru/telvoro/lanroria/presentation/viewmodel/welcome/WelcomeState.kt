/*
 * Public sealed root of welcome-screen view states; its subtypes must share this module and
 * package.
 */
package ru.telvoro.lanroria.presentation.viewmodel.welcome

import ru.telvoro.core.mvvm.CoreViewState

sealed interface WelcomeState : CoreViewState
