/*
 * Singleton DeliveryMethodsEvent with no fields: equals accepts any BackClick2 instance, hashCode
 * is a fixed constant and toString prints OnBackClick.
 */
package app.tortezo.events;

import ru.telvoro.tortezo.presentation.event.DeliveryMethodsEvent;

public final class BackClick2 implements DeliveryMethodsEvent {
    public static final BackClick2 INSTANCE = new BackClick2();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BackClick2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1182929499;
    }

    @Override
    public final String toString() {
        return "OnBackClick";
    }
}
