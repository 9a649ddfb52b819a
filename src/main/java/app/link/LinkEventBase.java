/*
 * Empty base type that makes every link event a CoreViewEvent.
 */
package app.link;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class LinkEventBase implements CoreViewEvent {

}
