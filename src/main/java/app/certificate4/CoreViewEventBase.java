/*
 * Abstract base that gives subclasses the CoreViewEvent type and adds no members of its own.
 */
package app.certificate4;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class CoreViewEventBase implements CoreViewEvent {}
