/*
 * Empty marker interface; any implementing type is also a CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.individualinfo

import ru.telvoro.core.mvvm.CoreViewState

interface IndividualInfoState : CoreViewState
