/*
 * Sealed root of sign-screen view events; its subtypes must share this module and package.
 */
package ru.telvoro.lanroria.presentation.viewmodel.sign

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SignEvent : CoreViewEvent
