/*
 * Abstract root of this package's view events, typed as CoreViewEvent.
 */
package app.screens;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
