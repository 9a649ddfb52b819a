package me2me.commands2

import ru.telvoro.core.mvvm.command.ViewCommand

/** Asks the checks screen to open the me2me transfer screen. */
object ActionViewCommand : ViewCommand
