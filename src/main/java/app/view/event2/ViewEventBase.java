/*
 * Empty abstract root that makes subclasses such as NumClicked count as a CoreViewEvent.
 */
package app.view.event2;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase implements CoreViewEvent {
}
