package cardskeleton;

import ru.telvoro.brarera.presentation.model.gardevel.GardeVelItemPosition;

/**
 * Соответствие позиций {@link GardeVelItemPosition} номерам ветвей switch.
 */
public abstract class GardeVelPositionMapping {
    /**
     * Indexed by GardeVelItemPosition ordinal. TOP, MIDDLE and BOTTOM map to 1, 2 and 3, and any
     * other position stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GardeVelItemPosition.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so class initialization still
        // succeeds and that slot stays 0.
        try {
            mapping[GardeVelItemPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[GardeVelItemPosition.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[GardeVelItemPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
