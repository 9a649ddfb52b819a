/*
 * Draws one of two small composables around the captured icon, chosen by the stored variant.
 * Variant 0 shows a square status badge with a clock icon state built from two palette color
 * tokens. Every other variant shows an indicator whose button style is built from the icon. Both
 * branches first let the composer decide, from the changed flags, whether to run or skip.
 */
package app.cydavex;

import androidx.compose.runtime.Composer;

import badge.BadgeIconState;
import app.ui.widgets.DefaultStatusBadgeSize;

import buttons.ButtonStyles;

import icons.IconSource;

import indicator.ViennaIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme2.ColorTokens;

import skeleton.SkeletonKt;

import statusbadge.StatusBadgeKt;

public final class CyteLixButtonLambda implements Function2 {
    // 0 renders the status badge, any other value the indicator
    public final int variant;
    public final IconSource icon;

    public CyteLixButtonLambda(IconSource icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is true unless the low two bits equal 2, and bit 0 goes as
                // the second argument. Flags 2 give 2 & 3 = 2, which is false, so the composer may
                // skip; flags 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BadgeIconState badgeIcon = SkeletonKt.createClockIconState(ColorTokens.paletteUpperF0, ColorTokens.paletteUpperD0, null, composer, 0, 4);
                    float size = 16;
                    // Width and height both take the 16 from size, so the badge is square, and the
                    // captured icon travels inside the size object.
                    StatusBadgeKt.StatusBadge(new DefaultStatusBadgeSize(size, size, 14, icon), badgeIcon, null, true, false, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon reaches the indicator only through the button style built here; the
                    // other style arguments are zero or null.
                    ViennaIndicatorKt.ViennaIndicatorWithDefaults(null, true, null, true, ButtonStyles.buttonStyle(0L, 0L, icon, null, 0L, composer, 123), false, composer, 3504,
                            33);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
