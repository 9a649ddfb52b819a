package app.ixberix.events;

import ru.telvoro.ixberix.presentation.event.IxberixWebViewViewEvent;

/**
 * Shares its interface with IxberixWebViewAltEvent, so only the class tells them apart.
 */
public final class IxberixWebViewEvent implements IxberixWebViewViewEvent {
    public static final IxberixWebViewEvent INSTANCE = new IxberixWebViewEvent();
}
