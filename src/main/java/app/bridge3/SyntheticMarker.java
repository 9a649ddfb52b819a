/*
 * Construction installs an AccessViaEmailCall, made from this object and 16, as
 * CreditCardDetailsComponentHolder.componentProvider, replacing any earlier value.
 */
package app.bridge3;

import app.creditcard3.CreditCardDetailsComponentHolder;

import ru.telvoro.core.Mediator;

/**
 * Implements Mediator.
 */
public final class SyntheticMarker implements Mediator {
    public SyntheticMarker() {
        final AccessViaEmailCall audioroute = new AccessViaEmailCall(this, 16);
        CreditCardDetailsComponentHolder.componentProvider = audioroute;
    }
}
