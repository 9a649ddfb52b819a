/*
 * Open command interface for the details screen with one shown object, CopyBlock.
 */
package ru.telvoro.privivo.presentation.model.details

import ru.telvoro.core.mvvm.command.ViewCommand

interface DetailsCommand : ViewCommand {
    data object CopyBlock : DetailsCommand
}
