/*
 * Maps each CompactionMode ordinal to a case number for switches over the sub-modes, from ALPHA as
 * 1 through PUNCT_SHIFT as 6, in declaration order. Each slot sits in its own try block, so a
 * constant missing at runtime throws NoSuchFieldError, which is caught and leaves that slot at 0.
 */
package pdf417;

public abstract class ModeSwitchMappings {
    /**
     * Sized from values(), so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$pdf417$CompactionMode = new int[CompactionMode.values().length];

    static {
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.PUNCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.ALPHA_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$pdf417$CompactionMode[CompactionMode.PUNCT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
