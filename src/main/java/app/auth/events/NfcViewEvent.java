/*
 * Common abstract base for NFC view events, typed as CoreViewEvent.
 */
package app.auth.events;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class NfcViewEvent implements CoreViewEvent {
}
