/*
 * Abstract base for view commands; subclasses add their own content.
 */
package commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public abstract class BaseCommand implements ViewCommand {
}
