package app.location

import ru.telvoro.core.mvvm.command.ViewCommand

/** Asks the screen to obtain the location permission before the pick-up flow continues. */
object RequestLocationCommand : ViewCommand
