/*
 * View command carrying a position code and its title, unlike the selection event, which carries
 * only the code.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode

import ru.telvoro.core.mvvm.command.ViewCommand

data class SetPositionCodeResultAndGoBackCommand(
    val positionCode: String,
    val title: String,
) : ViewCommand
