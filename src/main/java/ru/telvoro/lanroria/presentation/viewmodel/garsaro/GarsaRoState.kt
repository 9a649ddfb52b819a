/*
 * Empty marker interface; any implementing type is also a CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.garsaro

import ru.telvoro.core.mvvm.CoreViewState

interface GarsaRoState : CoreViewState
