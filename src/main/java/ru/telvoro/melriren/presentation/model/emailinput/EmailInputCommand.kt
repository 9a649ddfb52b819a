package ru.telvoro.melriren.presentation.model.emailinput

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface EmailInputCommand : ViewCommand {

    /**
     * The isSuccess flag matches the one in MelriRenEvent.InputEmailFinished.
     */
    data class SetResult(
        val isSuccess: Boolean,
    ) : EmailInputCommand
}
