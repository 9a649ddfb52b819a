/*
 * Defines the one-time commands sent to the view: an error message or a success message.
 */
package ru.telvoro.bralelor.presentation.model.bralelor

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.command.ViewCommand

sealed class BraleLorCommand : ViewCommand {
    /**
     * The message resource defaults to null, so an error can be raised without a specific text.
     */
    data class ShowErrorMessage(@StringRes val messageRes: Int? = null) : BraleLorCommand()
    data object ShowSuccessMessage : BraleLorCommand()
}
