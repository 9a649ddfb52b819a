/*
 * Payload-free singleton view command, visible only inside this module.
 */
package ru.telvoro.valnovia.presentation.model.pribenor

import ru.telvoro.core.mvvm.command.ViewCommand

internal data object RequestEbsInstallCommand : ViewCommand
