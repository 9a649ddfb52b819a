/*
 * Stateless view command exposed as one shared instance, so callers pass the same object each
 * time.
 */
package commands2;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class DismissCommand implements ViewCommand {

    public static final DismissCommand instance = new DismissCommand();
}
