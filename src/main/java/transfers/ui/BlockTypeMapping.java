/*
 * Fills a static int table once, when the class initialises, indexed by the enum's ordinal values,
 * so a switch can look up a dense case number from 1 to 8.
 */
package transfers.ui;

import ru.telvoro.transfersv2.presentation.model.TransfersScreenBlockType;

// Maps TransfersScreenBlockType ordinals to the case numbers used by switches over that enum.
public abstract class BlockTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so any constant not assigned below keeps 0, a value that no
        // case number uses.
        int[] mapping = new int[TransfersScreenBlockType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0 and does not stop the remaining assignments.
        try {
            mapping[TransfersScreenBlockType.TRANSFER_BY_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.FAVOURITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.FAVOURITES_WITH_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.ACCRUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.TRANSFERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.TRANSFERS_WITH_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.PAYMENTS_WITH_BANNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransfersScreenBlockType.SUBSCRIPTIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
