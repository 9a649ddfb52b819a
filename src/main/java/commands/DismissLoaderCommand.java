package commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

/**
 * Tells the screen to dismiss its loader dialog. Carries no state.
 */
public final class DismissLoaderCommand implements ViewCommand {
}
