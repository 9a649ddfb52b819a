/*
 * Empty abstract base that lets subclasses become CoreViewEvent types without adding members.
 */
package app.belvalio;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class CoreViewEventBase implements CoreViewEvent {
}
