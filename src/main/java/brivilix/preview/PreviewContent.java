/*
 * Packs many small Compose content lambdas into one Function2 class: each instance holds a text
 * string and a case number $id, and invoke renders that text through the composable that $id
 * selects. The caller supplies the Composer as the first argument and a boxed Int as the second.
 * Most cases hand the text to another composable with a value from k_2.w(1); cases 4, 9, 10 and 13
 * instead ask the Composer whether to run and otherwise skip their group. Every case except 2 and
 * 3 returns Unit.INSTANCE.
 */
package brivilix.preview;

import text.TextComposables;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ViennaTextStyle;

import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellHeaderPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellOperatorTypingPreviewKt;

import app.ralmeto.ui.OnboardingScreenKt;
import app.ralmeto.ui.TransferBalanceScreenKt;

import meldalia.ui.MeldaLiaScreenKt;
import meldalia.ui.MeldaLiaListScreenKt;

import app.ui6.SupportScreens;

import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import accruals.ui.AccrualsScreen;

import feedback.ui4.PelbeZoScreensKt;

import app.ui.screens4.CommissionScreenKt;

import subscriptions.ui.SbpLinkComposables;

import app.subscriptions.SubscriptionsStrings;

import app.utils.StringResources;

import screen.actions.AmountInputFields;

import app.common5.FeatureHelpers;

import app.common.util.CommonFactories;

import cardorder.showcase.ui.CardShowcaseScreens;

import loandetails.ui.LoanRemainingPaymentDetailsComposables;

import app.coverage.MbbCoverageScreens;

import accountclose.ui.CurrentAccountOtpDetailsKt;

import loan3.LoanPaymentHeaderWidgetKt;

import garnenix.ui.ViennaComposables;

import app.elneto.IconMapRegistry;

import app.daldevan.ui.ListScreenKt;

public final class PreviewContent implements Function2 {
    /**
     * Selects the branch of invoke; 0 to 28 have their own cases and every other value, including
     * negatives, falls to the default branch that calls ListScreenKt.SyviTorListText.
     */
    public final int $id;
    /**
     * Passed unchanged to the target composable in every branch, or in case 4 as the string
     * resource's format argument.
     */
    public final String text;

    /**
     * Takes the text first and the case number second; the instance holds no other state, so the
     * same instance renders the same content each time it is invoked.
     */
    public PreviewContent(String str, int i) {
        this.$id = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 as Integer, so wrong argument types
        // raise ClassCastException and a null obj2 raises NullPointerException before any
        // composable is called.
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The unboxed int is read only for its type check and then dropped; the int passed
                // on comes from k_2.w(1), so this branch and those built the same way ignore the
                // caller's value.
                int changed = k_2.w(1);
                BraviTroC2BScreenKt.SectionTitle(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                // Same shape as case 0 with only the target changed; cases 5 to 8, 11, 12, 14 to
                // 28 and the default follow it too.
                CommissionScreenKt.LoadingPlaceholder(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 forward the caller's int unchanged and return whatever the called
            // function returns instead of Unit.INSTANCE.
            case 2:
                return ChatCellHeaderPreviewKt.chatCellHeaderContent(this.text, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ChatCellOperatorTypingPreviewKt.invokeContent(this.text, (Composer) obj, ((Integer) obj2).intValue());
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal 2; for example
                // intValue 2 gives false with flags 0, 3 gives true with flags 1, and 0 gives true
                // with flags 0. The Composer then decides whether the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = j2_2.q(j_2.b, 0.0f, 0.0f, 0.0f, 24, 7);
                    // The h3 style comes from the LocalViennaTypography composition local, so it
                    // follows whatever typography the surrounding composition provides.
                    ViennaTextStyle h3 = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h3;
                    // text fills subscription_sbp_link_untie_title as its only format argument,
                    // and the modifier built just above is passed with it.
                    TextComposables.text(StringResources.stringResource(SubscriptionsStrings.subscription_sbp_link_untie_title, new Object[]{this.text}, composer), modifier, 0L, 0, 0, 0, null, null, h3, composer, 48, 508);
                } else {
                    // When the Composer declines, skipToGroupEnd keeps this group's earlier output
                    // instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                // Hands the text to legalNameCell from the same subscriptions area whose string
                // resource case 4 formats.
                SbpLinkComposables.legalNameCell(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                OnboardingScreenKt.OnboardingText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                TransferBalanceScreenKt.TransferBalanceText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                PelbeZoScreensKt.PelbeZoText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Draws the raw text with the b2Regular style and a null modifier, after the
                    // same run-or-skip check as case 4.
                    TextComposables.text(this.text, null, 0L, 0, 0, 0, null, null, ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 10 and 11 both render MeldaLiaText, but 10 passes 0 after its own
                    // run-or-skip check while 11 passes k_2.w(1) with no check.
                    MeldaLiaScreenKt.MeldaLiaText(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                MeldaLiaScreenKt.MeldaLiaText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                // Uses MeldaLiaLabel from the same class as cases 10 and 11, under its own case
                // number.
                MeldaLiaScreenKt.MeldaLiaLabel(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Mirrors case 10 for MeldaLiaListText; case 14 is its counterpart without the
                    // check.
                    MeldaLiaListScreenKt.MeldaLiaListText(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                MeldaLiaListScreenKt.MeldaLiaListText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                MeldaLiaListScreenKt.MeldaLiaListLabel(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                SupportScreens.SupportText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                AmountInputFields.AmountText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                FeatureHelpers.FeatureText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                CommonFactories.CommonText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                CardShowcaseScreens.CardShowcaseText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                LoanRemainingPaymentDetailsComposables.RemainingPaymentText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                MbbCoverageScreens.CoverageText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                CurrentAccountOtpDetailsKt.OtpDetailsText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                LoanPaymentHeaderWidgetKt.LoanPaymentHeaderText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                ViennaComposables.ViennaText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                IconMapRegistry.IconMapText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                // FeatureHelpers is reached from both case 18 and this case, each with a different
                // composable, so the two numbers are not interchangeable.
                FeatureHelpers.FeatureLabel(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                AccrualsScreen.AccrualsText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            // Handles $id 29 and any value outside 0 to 28.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                ListScreenKt.SyviTorListText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets $id from the third argument and text from str.
     */
    public PreviewContent(String str, int i, int id) {
        this.$id = id;
        this.text = str;
    }
}
