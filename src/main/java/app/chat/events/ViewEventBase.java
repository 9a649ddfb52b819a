/*
 * Gives view events in this package a common abstract CoreViewEvent supertype with no members of
 * its own.
 */
package app.chat.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase implements CoreViewEvent {
}
