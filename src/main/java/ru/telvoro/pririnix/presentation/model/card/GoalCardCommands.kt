/*
 * Sealed set of goal card view commands whose only member, StartLauncher, wraps an Intent.
 */
package ru.telvoro.pririnix.presentation.model.card

import android.content.Intent
import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface GoalCardCommands : ViewCommand {
    data class StartLauncher(val intent: Intent) : GoalCardCommands
}
