package ru.telvoro.talsara.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Команда, которая запускает флоу получения разрешения
 */
internal object RequestPermissionCommand : ViewCommand
