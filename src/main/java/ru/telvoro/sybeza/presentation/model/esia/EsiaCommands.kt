package ru.telvoro.sybeza.presentation.model.esia

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Команды экрана ЕСИА.
 */
internal sealed class EsiaCommands : ViewCommand {

    /**
     * Обновить страницу.
     */
    data class Refresh(
        val data: EsiaState,
    ) : EsiaCommands()

    /**
     * Закрыть экран.
     */
    object CloseEsiaScreen : EsiaCommands()
}
