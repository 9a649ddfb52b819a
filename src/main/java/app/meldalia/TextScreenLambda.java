/*
 * Wraps a single string so that any of thirty text-rendering composables can be handed to Compose
 * as a Function2 taking a Composer and an int. The kind set at construction fixes which composable
 * invoke calls, and every call receives the stored text, the composer and an int built from k_2.w
 * or a literal. Only kind 0 reads the int the runtime supplies and uses it to decide between
 * rendering and skipping its group. The other kinds render unconditionally and discard that int.
 * The object holds no mutable state, so the same instance can be invoked any number of times and
 * always renders the same text the same way.
 */
package app.meldalia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.mbb.purchase2.AccountsListComposables;

import app.bravanix.compose.BravaNixContentKt;
import app.bravanix.compose.BravaNixScreensKt;
import app.bravanix.compose.QrModelScreens;

import app.calendar.ChooseDateComponents;

import app.carddelivery.ui2.DeliveryPointComposables;

import app.chart2.ChartBars;
import app.chart2.ChartComposables;

import app.valvolio.ui.ValvoLioComposablesKt;

import app.compose.screens4.PassportFormComposablesKt;
import app.compose.screens4.MiteBexComposablesKt;

import app.sheets2.AppraiserCompanyInfoKt;

import app.showcase.lambdas.ErrorScreenComposables;

import app.transfer.ui.BrilaVikScreenKt;

import app.ui.binding7.UiHelpers;

import app.ui.content2.BannersContent;

import text.TextComposables;

import app.ui2.BannerOfferComposablesKt;

import zalvinix.ui.BraviTroDetailContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lounges.ui.FaqScreens;
import lounges.ui.FindOperationComposablesKt;

public final class TextScreenLambda implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever composable the kind selects; it is never
     * read for anything else.
     */
    public final String text;

    /**
     * Fixes kind at 0, so a lambda built this way always takes the skip-aware GroupHeader path in
     * invoke.
     */
    public TextScreenLambda(String str) {
        this.kind = 0;
        this.text = str;
    }

    /**
     * The middle int is ignored; the last becomes kind. Values 0 to 28 hit a named case and
     * anything else falls to the default.
     */
    public TextScreenLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    /**
     * The first argument must be a Composer and the second an Integer; a wrong type throws
     * ClassCastException before any rendering.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Kept because case 0 needs the bits of this int; the other cases unbox it only to
                // discard it.
                int intValue = ((Integer) obj2).intValue();
                // Render only when the composer asks for it, otherwise skip the group
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes a literal 0 rather than k_2.w(1), unlike every later case.
                    GroupMeldaLiaKt.GroupHeader(this.text, composer, 0);
                } else {
                    // Without this call the skipped group would leave the composer's group
                    // structure unbalanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls the same GroupHeader as case 0 but without the skip check, so it renders on
            // every invoke whatever int arrives.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GroupMeldaLiaKt.GroupHeader(this.text, composer2, k_2.w(1));
                return Unit.INSTANCE;
            // From here through case 28 each branch follows one pattern: cast the composer, drop
            // the int, call the target with the text, the composer and k_2.w(1).
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                GroupMeldaLiaKt.GroupTitle(this.text, composer3, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 3 and 4 differ only in calling PrimaryText versus SecondaryText from the same
            // TextComposables holder.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.PrimaryText(this.text, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.SecondaryText(this.text, composer5, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 5 and 6 both route to ValvoLioComposablesKt, choosing SectionTitle or Caption.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValvoLioComposablesKt.SectionTitle(this.text, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValvoLioComposablesKt.Caption(this.text, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountsListComposables.SectionTitle(this.text, composer8, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 8 to 10 share BravaNixContentKt and cases 12 to 14 share BravaNixScreensKt, so
            // a change to either holder affects three kinds at once.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixContentKt.ActualPayerText(this.text, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixContentKt.Caption(this.text, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixContentKt.LogoHeader(this.text, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                QrModelScreens.FieldLabel(this.text, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixScreensKt.Title(this.text, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixScreensKt.ValueText(this.text, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                BravaNixScreensKt.SectionHeader(this.text, composer15, k_2.w(1));
                return Unit.INSTANCE;
            // Several holders expose a SectionTitle; the kind alone decides which one runs, so
            // kinds 5, 7, 15 and 16 are not interchangeable.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChooseDateComponents.SectionTitle(this.text, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrilaVikScreenKt.SectionTitle(this.text, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroDetailContent.UpdateTimeText(this.text, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                PassportFormComposablesKt.PassportTextToggle(this.text, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                MiteBexComposablesKt.AnimatedVisibilityBlock(this.text, composer20, k_2.w(1));
                return Unit.INSTANCE;
            // Despite its name, showImage receives the same string argument as every other case.
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                FaqScreens.showImage(this.text, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                FindOperationComposablesKt.MessageContent(this.text, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppraiserCompanyInfoKt.CompanyInfoTip(this.text, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                BannerOfferComposablesKt.renderSubtitle(this.text, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                BannersContent.renderBanner(this.text, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryPointComposables.TitleSection(this.text, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.BalanceText(this.text, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorScreenComposables.showInfo(this.text, composer28, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChartComposables.AdditionalInfoText(this.text, composer29, k_2.w(1));
                return Unit.INSTANCE;
            // Covers kind 29 and every value outside 0 to 28; it is the only branch passing
            // k_2.w(7) instead of k_2.w(1).
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChartBars.ChartCaption(this.text, composer30, k_2.w(7));
                return Unit.INSTANCE;
        }
    }
}
