/*
 * Internal sealed root of sign-screen view states, visible only inside this module.
 */
package ru.telvoro.lanroria.presentation.viewmodel.sign

import ru.telvoro.core.mvvm.CoreViewState

internal sealed interface SignState : CoreViewState
