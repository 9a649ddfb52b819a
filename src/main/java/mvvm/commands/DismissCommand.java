/*
 * Stateless ViewCommand; compare against INSTANCE, since equals falls back to identity.
 */
package mvvm.commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class DismissCommand implements ViewCommand {
    public static final DismissCommand INSTANCE = new DismissCommand();
}
