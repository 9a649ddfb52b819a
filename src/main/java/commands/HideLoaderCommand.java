/*
 * Data-free view command, used only through its shared INSTANCE.
 */
package commands;

import ru.telvoro.core.mvvm.command.ViewCommand;

public final class HideLoaderCommand implements ViewCommand {

    public static final HideLoaderCommand INSTANCE = new HideLoaderCommand();
}
