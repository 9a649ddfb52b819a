/*
 * A view command that carries an activity area code together with its title.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea

import ru.telvoro.core.mvvm.command.ViewCommand

data class BackToPreviousScreenWithResultCommand(
    val activityAreaCode: String,
    val title: String
) : ViewCommand
