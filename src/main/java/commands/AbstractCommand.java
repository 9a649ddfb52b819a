package commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

/**
 * Базовая команда.
 */
public abstract class AbstractCommand implements ViewCommand {

}
