/*
 * Bundles many small two-argument Compose lambdas into one Function2 class. Each instance keeps an
 * int that every target receives and a level that picks which target invoke runs. Levels 0 to 21
 * treat the first argument as the Composer and the second as the boxed changed-flags Integer, and
 * call a preview or composable function with arg first. Any other level takes the default branch,
 * which reads both arguments as d5.k_2 values. Both fields are final, so one object always runs
 * the same branch.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ixtario.content.TypographyStyle;

import app.common.ui.RalreZa;

import app.compose.lambda2.BankSearchComposables;
import app.compose.util.UiHelpers;

import app.dispatch7.BonusDetailsScreenKt;

import app.valvovik.ui.LoanSigningComposables;

import app.personinfo.ui2.EmailVerificationComposables;

import app.scroll.fling.StateUpdateLambda;

import app.ui6.BrokerQuikScreenKt;

import app.utils.StringResources;

import lansaria.LansaRiaResources;

import melrofen.BondCouponComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsLoadingKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;

import subscriptions.ui.SubscriptionScreensKt;

public final class ComposableLambdaDispatch implements Function2 {

    /**
     * Passed as the first argument in every branch. In case 14 it is also resolved as a string
     * resource id, and in the default branch it goes into the StateUpdateLambda.
     */
    public final int arg;

    /**
     * Selects the switch branch. Values 0 to 21 have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int level;

    /**
     * Both constructors only store arg and level; the object holds no other state.
     */
    public ComposableLambdaDispatch(int arg, int level) {
        this.level = level;
        this.arg = arg;
    }

    // Runs the two-argument lambda body bundled under the given level.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts its arguments to the types its target needs, so arguments that don't
        // match the level fail with ClassCastException.
        switch (level) {
            case 0:
                // Levels 0 to 12 hand the arguments straight to preview functions and return
                // whatever those return; from level 13 on, each case returns Unit.INSTANCE itself.
                return OperatorRatingChipsKt.previewProfileChipsDark(arg, (Composer) p1, (Integer) p2);
            case 1:
                return OperatorRatingDoneKt.previewRatingDoneDark(arg, (Composer) p1, (Integer) p2);
            case 2:
                return OperatorRatingDoneKt.previewRatingDoneLight(arg, (Composer) p1, (Integer) p2);
            case 3:
                return OperatorRatingHeaderKt.invokePreviewOperatorHeaderDarkBot(arg, (Composer) p1, (Integer) p2);
            case 4:
                return OperatorRatingHeaderKt.invokePreviewOperatorHeaderLight(arg, (Composer) p1, (Integer) p2);
            case 5:
                return OperatorRatingInputPanelKt.updateRatingPreview(arg, (Composer) p1, (Integer) p2);
            case 6:
                return OperatorRatingInputPanelKt.updateRatingPreviewWithText(arg, (Composer) p1, (Integer) p2);
            case 7:
                return OperatorRatingSuggestionKt.invokePreviewRatingSuggestionDark(arg, (Composer) p1, (Integer) p2);
            case 8:
                return OperatorRatingSuggestionKt.invokePreviewRatingSuggestionLight(arg, (Composer) p1, (Integer) p2);
            case 9:
                return OutboundDetailsLoadingKt.invokeOutboundDetailsLoadingPreview(arg, (Composer) p1, (Integer) p2);
            case 10:
                return OutboundDetailsScreenRootKt.runSelectedPreview(arg, (Composer) p1, (Integer) p2);
            case 11:
                return OutboundDetailsScreenRootKt.runPreview(arg, (Composer) p1, (Integer) p2);
            case 12:
                return OutboundDetailsScreenRootKt.runLoadingPreview(arg, (Composer) p1, (Integer) p2);
            case 13:
                Composer composer = (Composer) p1;
                Integer num = (Integer) p2;
                // Unboxing means p2 must be a non-null Integer, or a NullPointerException is
                // thrown before the composable runs. Levels 13, 15 and 17 to 21 pass flags built
                // by k_2.w rather than the value from p2.
                num.intValue();
                BankSearchComposables.BankSearchLoadingMessage(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The composer gets true as its first argument unless the low two bits of changed
                // are exactly 2, and the lowest bit is passed as the second. For example, changed
                // 6 gives 6 & 3 = 2 and so false, while changed 3 gives true. When shouldExecute
                // returns false, skipToGroupEnd skips the group instead of rebuilding the item.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // arg is resolved as one string resource and a fixed paperless-form resource
                    // supplies the other text. The button style passed in is built with the
                    // B2_REGULAR typography.
                    UiHelpers.StatusItem(null, RalreZa.createButtonStyle(null, null, 0L, TypographyStyle.B2_REGULAR, 0L, null, 0.0F, 0.0F, 0.0F, composer, 1015), null, null, null, StringResources.stringResource(composer, arg), StringResources.stringResource(composer, LansaRiaResources.paperless_form_sopd_review_screen_error_subtitle), null, false, null, composer, 0, 925);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                BondCouponComposables.CouponScreen(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // Uses the same skip check as case 14 but passes 0 as flags. Case 15 draws the
                // same screen with flags from k_2.w(1) and no skip check.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    BondCouponComposables.CouponScreen(arg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                SubscriptionScreensKt.ResourceText(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                EmailVerificationComposables.LabeledIcon(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the neighbouring cases, this one passes 7 rather than 1 to k_2.w.
                BonusDetailsScreenKt.ShimmerItem(arg, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 20:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                BrokerQuikScreenKt.FeatureItem(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                LoanSigningComposables.CoolingPeriodBanner(arg, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                // Here the arguments are not a Composer and flags. The second value goes, together
                // with arg and the constant 22, into a new StateUpdateLambda, which is handed to
                // e1.e_2.h, and that call's result is returned.
                d5.k_2 initialSize = (d5.k_2) p1;
                d5.k_2 targetSize = (d5.k_2) p2;
                return e1.e_2.h(new StateUpdateLambda(arg, targetSize, 22));
        }
    }

    public ComposableLambdaDispatch(int arg, int unusedArg, int level) {
        this.level = level;
        this.arg = arg;
    }
}
