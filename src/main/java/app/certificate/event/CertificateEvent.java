/*
 * Abstract base under CoreViewEvent that declares no members, so each subclass carries all of its
 * own data.
 */
package app.certificate.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class CertificateEvent implements CoreViewEvent {
}
