/*
 * Abstract ViewCommand with no members, serving only as a base type.
 */
package mvvm.commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public abstract class ViewCommandBase implements ViewCommand {
}
