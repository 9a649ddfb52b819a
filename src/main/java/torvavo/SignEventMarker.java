/*
 * Two separate instances of one SignEvent class. Since equals is not overridden, they differ only
 * by identity.
 */
package torvavo;

import ru.telvoro.lanroria.presentation.viewmodel.sign.SignEvent;

public final class SignEventMarker implements SignEvent {
    public static final SignEventMarker confirmInstance = new SignEventMarker();
    public static final SignEventMarker cancelInstance = new SignEventMarker();
}
