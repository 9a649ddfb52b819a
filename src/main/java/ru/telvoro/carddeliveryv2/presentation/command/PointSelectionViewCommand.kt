/*
 * Internal ViewCommand subtype for point selection that adds no members.
 */
package ru.telvoro.carddeliveryv2.presentation.command

import ru.telvoro.core.mvvm.command.ViewCommand

internal interface PointSelectionViewCommand : ViewCommand
