/*
 * Common abstract supertype for view events, adding nothing to CoreViewEvent.
 */
package app.tellarex.ui;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {}
