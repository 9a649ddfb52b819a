/*
 * Stateless ViewCommand; reuse the shared INSTANCE instead of creating new ones.
 */
package mvvm.commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class BackCommand implements ViewCommand {
    public static final BackCommand INSTANCE = new BackCommand();
}
