/*
 * Merges an outer and an inner AnchorSide into one side. It switches on the codes from
 * AnchorSideMappings rather than on the ordinals directly.
 */
package text.selection;

import kotlin.NoWhenBranchMatchedException;

public abstract class AnchorSideCombiner {
    // An inner side of ON defers to the outer side; BEFORE and AFTER win outright.
    public static final AnchorSide combine(AnchorSide outer, AnchorSide inner) {
        int[] mapping = AnchorSideMappings.$EnumSwitchMapping$0;
        // Codes 1, 2 and 3 stand for BEFORE, ON and AFTER. For example, combine(AFTER, ON) takes
        // the inner-ON branch and returns AFTER, while combine(AFTER, BEFORE) returns BEFORE
        // without reading outer.
        int innerCase = mapping[inner.ordinal()];
        if (innerCase == 1) {
            return AnchorSide.BEFORE;
        }
        if (innerCase == 2) {
            int i = mapping[outer.ordinal()];
            if (i == 1) {
                return AnchorSide.BEFORE;
            }
            if (i == 2) {
                return AnchorSide.ON;
            }
            if (i == 3) {
                return AnchorSide.AFTER;
            }
            throw new NoWhenBranchMatchedException();
        }
        if (innerCase == 3) {
            return AnchorSide.AFTER;
        }
        // A side whose table slot holds 0 ends in NoWhenBranchMatchedException, in whichever
        // position it is read.
        throw new NoWhenBranchMatchedException();
    }
}
