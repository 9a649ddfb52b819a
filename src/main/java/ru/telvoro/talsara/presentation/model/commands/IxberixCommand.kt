/*
 * Unsealed interface holding a single singleton view command.
 */
package ru.telvoro.talsara.presentation.model.commands

import ru.telvoro.core.mvvm.command.ViewCommand

interface IxberixCommand : ViewCommand {
    data object SetIxberixUnavailable : IxberixCommand
}
