/*
 * Sealed root of welcome-screen view events, with subtypes confined to this module and package.
 */
package ru.telvoro.lanroria.presentation.viewmodel.welcome

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface WelcomeEvent : CoreViewEvent
