/*
 * Stateless ViewCommand, one shared instance, signalling that templates failed to load.
 */
package ru.telvoro.norvitro.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

object TemplatesLoadError : ViewCommand
