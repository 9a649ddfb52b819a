/*
 * Offers a single shared PickAddressViewEvent instance for address picking.
 */
package app.pickaddress;

import ru.telvoro.carddelivery.presentation.event.PickAddressViewEvent;

public final class PickAddressAction implements PickAddressViewEvent {
    public static final PickAddressAction instance = new PickAddressAction();
}
