/*
 * Builds once, when the class loads, a table from AnchorSide ordinal to the switch codes 1 to 3
 * that AnchorSideCombiner reads.
 */
package text.selection;

public abstract class AnchorSideMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AnchorSide.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime leaves its slot
        // at 0 and does not stop the others.
        try {
            iArr[AnchorSide.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AnchorSide.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AnchorSide.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
