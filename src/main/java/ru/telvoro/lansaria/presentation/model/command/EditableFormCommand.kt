/*
 * Internal view command that requests scrolling to the form item with an error at the given index.
 */
package ru.telvoro.lansaria.presentation.model.command

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface EditableFormCommand : ViewCommand {

    data class ScrollToFormItemWithError(val index: Int) : EditableFormCommand
}
