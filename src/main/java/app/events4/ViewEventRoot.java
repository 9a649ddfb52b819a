/*
 * An empty abstract CoreViewEvent base with no members; BackEvent extends it.
 */
package app.events4;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventRoot implements CoreViewEvent {
}
