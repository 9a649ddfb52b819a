/*
 * Bundles a title, a text and an int so that a labelled row can be composed later. invoke casts
 * its first argument to a Composer, and the variant picks the composable. Three variants draw a
 * status item squircle, with its icon painter built from the int and its colors read from four
 * theme tokens. The rest forward the strings to title, card info, commission, manager or reward
 * rows. The four constructors differ in parameter order and in how they set variant: two fix it,
 * and two take it along with a trailing byte that only keeps their signatures apart.
 */
package app.authsettings.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.ui.theme2.ColorTokens;



import brideren.IconSquircle;
import brideren.StatusItemComposables;

import belbevik.ui.GarriTroCardScreenKt;

import broker.tariffs.ui.TariffCommissionScreens;

import feedback.ui4.PelbeZoScreensKt;

import app.events10.RewardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.bundle.BundleFactory;
import graphics.paint.BasePainter;

public final class LabelledTextComposable implements Function2 {
    /**
     * Fixed per instance. It is 0 or 2 from the four-argument constructors and any value from the
     * byte-marked ones. Anything not matched by cases 0 to 6 composes the reward row.
     */
    public final int variant;
    public final int value;
    public final String title;
    public final String text;

    /**
     * Always builds variant 0, the title cell row.
     */
    public LabelledTextComposable(String title, String text, int changed, int value) {
        this.variant = 0;
        this.title = title;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier used by variants 1 and 5. Variant 4 starts from b3_2.c instead.
        Modifier modifierCompanion = j_2.b;
        String text = this.text;
        String title = this.title;
        // How value is used depends on the branch. Variants 0 and 2 pass it straight through.
        // Variants 1, 4 and 5 hand it to BundleFactory.painterResource. Variants 3, 6 and the default OR it with 1 inside
        // the k_2.w argument.
        int value = this.value;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                TitleCellHolder.TitleCell(k_2.w(1), value, composer, title, text);
                return Unit.INSTANCE;
            case 1: {
                int intValue = (Integer) obj2;
                // Only the squircle branches read obj2. If composer.shouldExecute returns false, nothing is
                // drawn and composer.skipToGroupEnd() runs instead. Example: intValue 2 gives (2 & 3) != 2 as
                // false, and 3 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Variants 1 and 5 share this exact body. Variant 4 differs only in how its
                    // modifier is built.
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0f);
                    // The icon painter is derived from value on every run of this branch.
                    BasePainter painter = BundleFactory.painterResource(value, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The colors are read in the order accent, accent disabled, surface, surface
                    // disabled. They are handed to the squircle colors as j, j3, j2, j4, which is
                    // not the read order, so keep that argument order when editing.
                    long j = ColorTokens.accentColor(composer);
                    long j2 = ColorTokens.accentDisabledColor(composer);
                    long j3 = ColorTokens.surfaceColor(composer);
                    long j4 = ColorTokens.surfaceDisabledColor(composer);
                    StatusItemComposables.StatusItemSquircle(modifier, new IconSquircle(painter, new DefaultViennaSquircleColors(j, j3, j2, j4)), this.title, this.text, null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                GarriTroCardScreenKt.CardInfoItem(value, k_2.w(1), composer, title, text);
                return Unit.INSTANCE;
            case 3:
                // Here value only feeds the int passed through k_2.w. For example, a value of 4
                // becomes 5 and a value of 0 becomes 1.
                TariffCommissionScreens.CommissionItem(title, text, composer, k_2.w(1 | value));
                return Unit.INSTANCE;
            case 4: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike variants 1 and 5, this modifier starts from b3_2.c and goes through
                    // j2_2.o with 24. Everything else matches variant 1.
                    Modifier modifier = j2_2.o(b3_2.c, 24, 0.0f, 2);
                    BasePainter painter = BundleFactory.painterResource(value, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long j5 = ColorTokens.accentColor(composer);
                    long j6 = ColorTokens.accentDisabledColor(composer);
                    long j7 = ColorTokens.surfaceColor(composer);
                    long j8 = ColorTokens.surfaceDisabledColor(composer);
                    StatusItemComposables.StatusItemSquircle(modifier, new IconSquircle(painter, new DefaultViennaSquircleColors(j5, j7, j6, j8)), this.title, this.text, null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter painter = BundleFactory.painterResource(value, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long j9 = ColorTokens.accentColor(composer);
                    long j10 = ColorTokens.accentDisabledColor(composer);
                    long j11 = ColorTokens.surfaceColor(composer);
                    long j12 = ColorTokens.surfaceDisabledColor(composer);
                    StatusItemComposables.StatusItemSquircle(modifier, new IconSquircle(painter, new DefaultViennaSquircleColors(j9, j11, j10, j12)), this.title, this.text, null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
                PelbeZoScreensKt.ManagerDetails(title, text, composer, k_2.w(1 | value));
                return Unit.INSTANCE;
            // Variant 7 and any other unmatched value, including negatives, compose the reward
            // row.
            default:
                RewardComposables.rewardValues(title, text, composer, k_2.w(1 | value));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 2, the card info item.
     */
    public LabelledTextComposable(int value, String title, String text, int changed) {
        this.variant = 2;
        this.value = value;
        this.title = title;
        this.text = text;
    }

    /**
     * The byte only separates this signature from the four-argument constructor that starts with
     * the same types. Its value is not stored.
     */
    public LabelledTextComposable(int value, String title, String text, int variant, byte overloadMarker) {
        this.variant = variant;
        this.value = value;
        this.title = title;
        this.text = text;
    }

    /**
     * Same use of the byte as the other marked constructor, for the title-first parameter order.
     */
    public LabelledTextComposable(String title, String text, int value, int variant, byte overloadMarker) {
        this.variant = variant;
        this.title = title;
        this.text = text;
        this.value = value;
    }
}
