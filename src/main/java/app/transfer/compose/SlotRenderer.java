/*
 * Draws a top app bar around one clickable icon model as a two-argument Compose function taking a
 * Composer and change flags. The kind value chooses the branch. Kind 3 passes no label style, kind
 * 2 a style from a fixed colour, and kinds 1 and 0 a style from the composer's dynamic colour. Any
 * other value adds a modifier and a title from a string resource. Every branch first calls
 * shouldExecute, uses skipToGroupEnd on a false result, and returns Unit.INSTANCE.
 */
package app.transfer.compose;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.jalnorix.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotRenderer implements Function2 {
    /**
     * Only 0 to 3 have their own cases. Every other value, including negative ones, falls to the
     * default title branch.
     */
    public final int kind;
    public final ViennaDefaultClickableIconModel data;

    /**
     * The int argument is stored as kind, and the icon model as data, and neither changes after
     * construction.
     */
    public SlotRenderer(ViennaDefaultClickableIconModel defaultClickableIconModel, int arg) {
        super();
        this.kind = arg;
        this.data = defaultClickableIconModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit invoke$lambda$0;
        switch (this.kind) {
            case 3:
                // p0 must be a Composer and p1 a Number. Any other type makes the casts throw
                // ClassCastException.
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The second argument is false only when the low two bits equal 2. In that case
                // only composer.skipToGroupEnd() runs and nothing is drawn.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    invoke$lambda$0 = Unit.INSTANCE;
                    return invoke$lambda$0;
                }
                // Unlike cases 0 to 2, this passes null for the style argument and 231 instead of
                // 103 as the last int.
                ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, "", data, null, false, null, composer, 3072, 231);
                invoke$lambda$0 = Unit.INSTANCE;
                return invoke$lambda$0;
            case 2:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Number) p1).intValue();
                // This is the same check as in case 3. Flags 2 give 2 & 3 = 2, so false is passed,
                // while flags 3 give 3, so true is passed.
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    invoke$lambda$0 = Unit.INSTANCE;
                    return invoke$lambda$0;
                }
                float smallGap = ViennaDefaults.smallGap;
                // This is the only branch that takes its colour from ColorTokens.fixedColor,
                // without reading anything from the composer.
                ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, "", data, null, false, ViennaDefaults.createLabelStyle(ColorTokens.fixedColor, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer2, 16382), composer2, 3072, 103);
                invoke$lambda$0 = Unit.INSTANCE;
                return invoke$lambda$0;
            case 1:
                Composer composer3 = (Composer) p0;
                int intValue3 = ((Number) p1).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    invoke$lambda$0 = Unit.INSTANCE;
                    return invoke$lambda$0;
                }
                float smallGap2 = ViennaDefaults.smallGap;
                // Cases 1 and 0 make identical calls, each taking the label colour from
                // ColorTokens.dynamicColor on its own composer.
                ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, "", data, null, false, ViennaDefaults.createLabelStyle(ColorTokens.dynamicColor(composer3), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer3, 16382), composer3, 3072, 103);
                invoke$lambda$0 = Unit.INSTANCE;
                return invoke$lambda$0;
            case 0:
                Composer composer4 = (Composer) p0;
                int intValue4 = ((Number) p1).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    invoke$lambda$0 = Unit.INSTANCE;
                    return invoke$lambda$0;
                }
                float smallGap3 = ViennaDefaults.smallGap;
                ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, "", data, null, false, ViennaDefaults.createLabelStyle(ColorTokens.dynamicColor(composer4), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer4, 16382), composer4, 3072, 103);
                invoke$lambda$0 = Unit.INSTANCE;
                return invoke$lambda$0;
            default:
                Composer composer5 = (Composer) p0;
                int intValue5 = ((Number) p1).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    invoke$lambda$0 = Unit.INSTANCE;
                    return invoke$lambda$0;
                }
                // The title string is loaded through the composer and wrapped in an
                // AnnotatedString. The j2_2.s(j_2.b) modifier is the same one ScreenTopBar builds.
                ViennaTopAppBarKt.TopAppBarWithTexts(j2_2.s(j_2.b), null, new AnnotatedString(StringResources.stringResource(composer5, StringIds.blocking_accounts_close_requisites_title)), null, data, null, false, null, composer5, 0, 234);
                invoke$lambda$0 = Unit.INSTANCE;
                return invoke$lambda$0;
        }
    }
}
