package ru.telvoro.valratra.presentation.model.files

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Not sealed, so a when over commands needs an else branch.
 */
interface QualificationCommand : ViewCommand {
    /**
     * Уведомление об ошибке с текстом [message].
     */
    data class ErrorNotification(val message: String) : QualificationCommand
}
