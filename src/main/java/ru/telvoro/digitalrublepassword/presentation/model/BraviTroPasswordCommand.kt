/*
 * Holds the one view command the password screen defines, which opens certificate registration.
 */
package ru.telvoro.digitalrublepassword.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.PasswordRecoveryEntity
import ru.telvoro.core.mvvm.command.ViewCommand

@Stable
sealed interface BraviTroPasswordCommand : ViewCommand {

    /**
     * Data class, so two commands with equal entities compare equal.
     */
    data class OpenCertRegistrationScreenCommand(
        val certRegistrationEntity: PasswordRecoveryEntity,
    ) : BraviTroPasswordCommand
}
