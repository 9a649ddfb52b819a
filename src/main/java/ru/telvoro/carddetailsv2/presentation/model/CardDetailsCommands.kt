/*
 * Sealed ViewCommand family whose single case carries an Intent for the MelriRen launcher.
 */
package ru.telvoro.carddetailsv2.presentation.model

import android.content.Intent

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface CardDetailsCommands : ViewCommand {
    data class StartMelriRenLauncher(val intent: Intent) : CardDetailsCommands
}
