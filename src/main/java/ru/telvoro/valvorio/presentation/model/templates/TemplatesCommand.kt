/*
 * Declares view commands for the templates screen; the one declared here asks the view to show the
 * delete snackbar.
 */
package ru.telvoro.valvorio.presentation.model.templates

import androidx.compose.runtime.internal.StabilityInferred

import ru.telvoro.core.mvvm.command.ViewCommand

interface TemplatesCommand: ViewCommand {
    @StabilityInferred(parameters = 0)
    data object ShowDeleteSnackbar : TemplatesCommand
}
