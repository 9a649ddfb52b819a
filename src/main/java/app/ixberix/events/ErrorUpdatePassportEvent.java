/*
 * Data-free marker implementing ErrorUpdatePassportViewEvent, used through its single shared
 * INSTANCE.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.ErrorUpdatePassportViewEvent;

public final class ErrorUpdatePassportEvent implements ErrorUpdatePassportViewEvent {
    public static final ErrorUpdatePassportEvent INSTANCE = new ErrorUpdatePassportEvent();
}
