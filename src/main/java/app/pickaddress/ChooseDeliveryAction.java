/*
 * Defines three ready-made ChooseDeliveryViewEvent instances, created once when the class
 * initializes.
 */
package app.pickaddress;

import ru.telvoro.carddelivery.presentation.event.ChooseDeliveryViewEvent;

public final class ChooseDeliveryAction implements ChooseDeliveryViewEvent {
    /**
     * The class has no fields and does not override equals, so the three constants differ only by
     * reference. A newly constructed instance never equals any of them.
     */
    public static final ChooseDeliveryAction primary;
    public static final ChooseDeliveryAction secondary;
    public static final ChooseDeliveryAction tertiary;

    static {
        ChooseDeliveryAction primaryInstance = new ChooseDeliveryAction();
        primary = primaryInstance;
        ChooseDeliveryAction secondaryInstance = new ChooseDeliveryAction();
        secondary = secondaryInstance;
        ChooseDeliveryAction tertiaryInstance = new ChooseDeliveryAction();
        tertiary = tertiaryInstance;
    }
}
