package ru.telvoro.otpv2.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

/** Команды для представления на UI */
internal sealed class OtpConfirmationCommand : ViewCommand {
    /** Закрыть экран */
    data object Close : OtpConfirmationCommand()
}
