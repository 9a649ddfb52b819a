package app.progress;

public abstract class ProgressTypeSwitchMap {
    /**
     * Indexed by ProgressIconType ordinal. IMAGE maps to 1, ICON maps to 2, and unmatched slots
     * stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] mapping = new int[ProgressIconType.values().length];
        try {
            mapping[ProgressIconType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // the constant may be missing from the runtime enum
        }
        try {
            mapping[ProgressIconType.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            // the constant may be missing from the runtime enum
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
