/*
 * Stateless view command; every user shares the one INSTANCE object.
 */
package commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class CloseScreenCommand implements ViewCommand {

    public static final CloseScreenCommand INSTANCE = new CloseScreenCommand();
}
