package ru.telvoro.lansadex.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * The sealed hierarchy makes a `when` over commands exhaustive, so a new command must be handled
 * everywhere.
 */
sealed interface LansaDexCommands : ViewCommand {
    object StartCamera : LansaDexCommands

    object StopCamera : LansaDexCommands

    /** Готовность принять следующий кадр. */
    object ReadyProceedNextPicture : LansaDexCommands

    /** Запрос разрешения на камеру. */
    object RequestPermission : LansaDexCommands

    /** Команда включения вспышки. */
    object EnableFlash : LansaDexCommands

    /** Команда выключения вспышки. */
    object DisableFlash : LansaDexCommands
}
