/*
 * Two case-number tables are built once at class initialization for switches over enums. The first
 * maps SecurityDetailsTabType ordinals to 1 through 8, in the order listed below, from MAIN to
 * UNKNOWN. The second maps only SecurityType.Fund, to 1. A switch indexes a table with
 * constant.ordinal(), and a result of 0 means no case matches.
 */
package quotedetails.listeners;

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType;
import ru.telvoro.elrarix.domain.entity.SecurityType;

public abstract class SecurityDetailsTabSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[SecurityDetailsTabType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so that the
        // remaining entries still fill in. Its slot stays 0.
        try {
            iArr[SecurityDetailsTabType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SecurityDetailsTabType.EMITENT_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SecurityDetailsTabType.SECURITY_DESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SecurityDetailsTabType.DEPTH_OF_MARKET.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[SecurityDetailsTabType.COUPON.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[SecurityDetailsTabType.SIMPLE_MAIN_BOND.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[SecurityDetailsTabType.HISTORY.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[SecurityDetailsTabType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Only Fund is set, so every other SecurityType ordinal reads 0 and falls to the switch's
        // default branch.
        int[] iArr2 = new int[SecurityType.values().length];
        try {
            iArr2[SecurityType.Fund.ordinal()] = 1;
        } catch (NoSuchFieldError e9) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
