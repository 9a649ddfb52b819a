/*
 * Field-less singleton view state, so every use shares one instance.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

data object NoOfficeCloseToYouState : CoreViewState
