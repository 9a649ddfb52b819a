/*
 * Welcome state that carries the step from which a saved application continues, chosen by the
 * welcome view model.
 */
package ru.telvoro.lanroria.presentation.viewmodel.welcome

import ru.telvoro.lanroria.presentation.model.welcome.ContinueStepEnum
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState

data class ContinueState(val currentStep: ContinueStepEnum): WelcomeState
