/*
 * Base for commands that act on a NavigationHandler when execute is called.
 */
package app.navigation.commands;

import ru.telvoro.core.presentation.navigation.NavigationHandler;

public abstract class NavigationCommand {
    public abstract void execute(NavigationHandler navigationHandler);
}
