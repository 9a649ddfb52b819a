/*
 * Maps each EventToProcess ordinal to a case number from 1 to 8, in the order FULL, REGION, AREA,
 * STREET, SETTLEMENT, HOUSE, BLOCK, FLAT, so FULL's slot holds 1 and FLAT's slot holds 8. Any
 * other constant keeps 0.
 */
package app.severity;

import ru.telvoro.torretec.presentation.model.EventToProcess;

public abstract class EventToProcessMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventToProcess.values().length];
        // Each assignment has its own try block, so a constant missing at run time leaves only its
        // own slot at 0 and the rest still fill.
        try {
            mapping[EventToProcess.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.REGION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.AREA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.STREET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.SETTLEMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.HOUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.BLOCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventToProcess.FLAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
