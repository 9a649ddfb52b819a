package commands

import ru.telvoro.core.mvvm.command.ViewCommand

/** Tells the screen to act as if the system back button was pressed. */
object BackPressCommand : ViewCommand
