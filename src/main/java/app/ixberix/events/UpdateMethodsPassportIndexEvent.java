/*
 * Event carrying one int fixed at construction. Without an equals override, two events with the
 * same index are unequal.
 */
package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.UpdateMethodsPassportViewEvent;

public final class UpdateMethodsPassportIndexEvent implements UpdateMethodsPassportViewEvent {
    public final int index;

    public UpdateMethodsPassportIndexEvent(int index) {
        this.index = index;
    }
}
