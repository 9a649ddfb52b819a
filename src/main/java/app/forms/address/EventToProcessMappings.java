/*
 * Builds, once at class load, a lookup from EventToProcess ordinals to the small case numbers 1 to
 * 7 that a switch over the enum can use. The array is sized to the enum's current constant count.
 * Ordinals that are not listed stay 0.
 */
package app.forms.address;

import ru.telvoro.torretec.presentation.model.EventToProcess;

public abstract class EventToProcessMappings {
    // Maps EventToProcess ordinals to the case numbers used by switches over it
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventToProcess.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves only its slot at 0 and the rest of the table still loads.
        try {
            mapping[EventToProcess.REGION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.AREA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.SETTLEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.FULL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.STREET.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.COMPANY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EventToProcess.DEFAULT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
