/*
 * Sealed marker for this view model's commands; subtypes must share its module and package.
 */
package ru.telvoro.a2a.presentation.ui.viewmodel.a2a

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface A2AViewCommand: ViewCommand
