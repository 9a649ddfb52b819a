/*
 * Stateless singleton view command with no data, internal to this module.
 */
package ru.telvoro.valnovia.presentation.model.pribenor

import ru.telvoro.core.mvvm.command.ViewCommand

internal data object RequestPermissionCommand : ViewCommand
