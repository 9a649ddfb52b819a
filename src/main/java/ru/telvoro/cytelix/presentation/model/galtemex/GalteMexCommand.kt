/*
 * One-off view command for the GalteMex screen: hiding the keyboard.
 */
package ru.telvoro.cytelix.presentation.model.galtemex

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface GalteMexCommand : ViewCommand {
    data object HideKeyboard : GalteMexCommand
}
