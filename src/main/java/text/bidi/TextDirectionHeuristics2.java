/*
 * Creates four shared v0_2 instances once at class load: LTR and RTL pass null with false and
 * true, and both FIRSTSTRONG ones pass AccountPositionAction.DEFAULT with false and true.
 */
package text.bidi;

import androidx.room.v0_2;

public abstract class TextDirectionHeuristics2 {
    public static final v0_2 LTR;
    public static final v0_2 RTL;
    public static final v0_2 FIRSTSTRONG_LTR;
    public static final v0_2 FIRSTSTRONG_RTL;

    static {
        LTR = new v0_2(null, false);
        RTL = new v0_2(null, true);
        AccountPositionAction accountPositionAction = AccountPositionAction.DEFAULT;
        FIRSTSTRONG_LTR = new v0_2(accountPositionAction, false);
        FIRSTSTRONG_RTL = new v0_2(accountPositionAction, true);
    }
}
