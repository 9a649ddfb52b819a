/*
 * Abstract base that implements CoreViewEvent and declares nothing itself.
 */
package app.funddetails;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class ViewEventBase implements CoreViewEvent {}
