/*
 * Carries one message string as an AlraLixCommand, printed under the ShowMessage label.
 */
package app.alralix.commands

import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model.AlraLixCommand

data class ShowMessageCommand(
    val message: String
) : AlraLixCommand {
    override fun toString(): String = "ShowMessage(message=$message)"
}
