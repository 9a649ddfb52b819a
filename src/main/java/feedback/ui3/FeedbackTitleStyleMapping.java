/*
 * Lookup table for switches over FeedbackTitleStyle. DEFAULT maps to 1 and LARGE to 2. Any other
 * constant reads 0 and takes the default branch.
 */
package feedback.ui3;

import ru.telvoro.businessmodel.feedback.FeedbackTitleStyle;

/* Ordinal-to-branch table used by switches over FeedbackTitleStyle. */
public abstract class FeedbackTitleStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per constant present at runtime. A missing constant only leaves its slot at 0.
        int[] iArr = new int[FeedbackTitleStyle.values().length];
        try {
            iArr[FeedbackTitleStyle.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FeedbackTitleStyle.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
