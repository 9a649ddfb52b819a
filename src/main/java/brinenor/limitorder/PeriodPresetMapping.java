package brinenor.limitorder;

/**
 * Maps PeriodPreset ordinals to case numbers 1, 2 and 3 for WEEK, THIRTY_DAYS and MONTH; as these
 * are all three declared constants, each slot is filled unless a constant is absent at run time.
 */
public abstract class PeriodPresetMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PeriodPreset.values().length];
        try {
            iArr[PeriodPreset.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PeriodPreset.THIRTY_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PeriodPreset.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
