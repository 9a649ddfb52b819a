/*
 * Abstract root that lets subclasses stand where a ViewCommand is expected, with no members.
 */
package app.dalrarel.constants;

import ru.telvoro.core.mvvm.command.ViewCommand;

public abstract class ViewCommandBase implements ViewCommand {}
