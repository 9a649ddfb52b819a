/*
 * Abstract ViewCommand with no members of its own, meant for subclassing.
 */
package mvvm.commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public abstract class AbstractViewCommand implements ViewCommand {
}
