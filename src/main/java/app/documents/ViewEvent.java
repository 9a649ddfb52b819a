/*
 * Common base type for this package's view events, which are marked as CoreViewEvent.
 */
package app.documents;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEvent implements CoreViewEvent {
}
