package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.IxberixWebViewViewEvent;

/**
 * Shares its interface with IxberixWebViewEvent, so only the class tells them apart.
 */
public final class IxberixWebViewAltEvent implements IxberixWebViewViewEvent {
    public static final IxberixWebViewAltEvent INSTANCE = new IxberixWebViewAltEvent();
}
