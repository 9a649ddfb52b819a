/*
 * Stateless ViewCommand exposed as one shared INSTANCE; equality is identity-based.
 */
package mvvm.commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class CloseCommand implements ViewCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();
}
