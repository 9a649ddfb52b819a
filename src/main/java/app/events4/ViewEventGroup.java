/*
 * An empty abstract CoreViewEvent base with no members; ReloadEvent2 extends it.
 */
package app.events4;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventGroup implements CoreViewEvent {
}
