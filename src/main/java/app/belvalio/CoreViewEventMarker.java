/*
 * Abstract CoreViewEvent type with no members, extended by concrete events.
 */
package app.belvalio;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class CoreViewEventMarker implements CoreViewEvent {
}
