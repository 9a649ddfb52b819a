/*
 * Data-free marker with one shared INSTANCE; UpdateMethodsPassportIndexEvent is the variant that
 * carries an int.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.UpdateMethodsPassportViewEvent;

public final class UpdateMethodsPassportEvent implements UpdateMethodsPassportViewEvent {
    public static final UpdateMethodsPassportEvent INSTANCE = new UpdateMethodsPassportEvent();
}
