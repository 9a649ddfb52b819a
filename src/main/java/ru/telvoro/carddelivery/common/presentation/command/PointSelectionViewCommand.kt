/*
 * Groups point selection view commands; adds no members to ViewCommand.
 */
package ru.telvoro.carddelivery.common.presentation.command

import ru.telvoro.core.mvvm.command.ViewCommand

internal interface PointSelectionViewCommand : ViewCommand {
}
