/*
 * Packs a Modifier, a Function0 and an int so that one of eighteen composable branches can run
 * later as a Function2 over a Composer and an int. The kind field picks the branch in invoke:
 * cases 0 through 16 each name one target, and any other value falls to the default branch. Most
 * branches pass content, modifier and changedFlags with its low bit set, through k_2.w. Kinds 5, 6
 * and 9 shape their calls differently. Every branch returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import account.widget.ui.InfoComponents;
import alralix.compose.AlraLixScreens;
import addressv2.presentation.map.ActiveCellComposable;
import app.ralmeto.ui.JalnoRixScreens;
import app.brokerage.AlignmentDefaults;
import app.brokerage.AlignmentKey;
import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.carddelivery.ui2.MapControls;
import app.compose7.ButtonComponent;
import app.compose8.SubscriptionWidget;
import app.events10.RewardComposables;
import app.loanrequest.ui.MiroVanKt;
import app.premium.manager.PremiumBannerComponents;
import app.shared.ui.ComposeUtils;
import app.survey.compose.EditSurveyAnswersScreenKt;
import cashorder.presentation.ui.CashOrderCardButtons;
import cyravex.ui.CyraVexScreensKt;
import mitebex.ui.ScreenContent;
import pdfviewer.ui.PdfErrorView;
import norleren.ui.MainInfoComposablesKt;
import cylafen.strategy.ui.StrategyScreenKt;

public final class ComposeActionLambda implements Function2 {
    /**
     * Fixed per instance, so one object always renders the same target. Values outside 0 to 16,
     * negatives included, reach the default branch.
     */
    public final int kind;
    /**
     * Most branches OR this with 1 before forwarding it. Kinds 5 and 6 pass it unchanged beside a
     * k_2.w(1) result, and kind 9 hands it to the nested ChatComposeLambda instead.
     */
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Most targets take this as their first argument, kinds 5 and 6 take it second, and in kind 9
     * it is the first argument of ButtonComponent.Button.
     */
    public final Function0 content;

    /**
     * kind is stored exactly as given, so the caller alone decides the target; any value outside 0
     * to 16 selects the default branch.
     */
    public ComposeActionLambda(Function0 block, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.content = block;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the same four fields as the constructor above, with the Modifier taken first.
     */
    public ComposeActionLambda(Modifier modifier, Function0 block, int changedFlags, int kind, byte b) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = block;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects kind 6, the PdfErrorView branch, where changedFlags is passed unchanged as
     * the last argument.
     */
    public ComposeActionLambda(Modifier modifier, Function0 block, int ignored, int changedFlags) {
        this.kind = 6;
        this.modifier = modifier;
        this.content = block;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects kind 5, the MiroVanKt branch, where changedFlags is passed unchanged just
     * before the k_2.w(1) result.
     */
    public ComposeActionLambda(int changedFlags, Modifier modifier, Function0 block, int ignored) {
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.content = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts first to Composer, so any other type throws ClassCastException before
        // a target is reached. Every branch also casts second to Number, so a non-Number fails the
        // same way.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Worked values: changedFlags 0 gives k_2.w(1), 6 gives k_2.w(7), and 7 also gives
                // k_2.w(7). The low bit is set whatever was captured.
                int j = k_2.w(this.changedFlags | 1);
                DeliveryGeoAreasUi.CloseButtonInset(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                InfoComponents.renderBackButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                AlraLixScreens.SendOrSaveButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                MapControls.ZoomInButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                ActiveCellComposable.ActiveCell(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Only the constant 1 goes through k_2.w here. The stored changedFlags travels as
                // its own argument, placed before that result.
                int j = k_2.w(1);
                MiroVanKt.MultipleRequestsItem(this.modifier, this.content, (Composer) composer, this.changedFlags, j);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Same constant as kind 5, but changedFlags follows the k_2.w result in the
                // argument list, the reverse of kind 5's order.
                int j = k_2.w(1);
                PdfErrorView.ErrorView(this.modifier, this.content, (Composer) composer, j, this.changedFlags);
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                CashOrderCardButtons.CashOrderCardButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                StrategyScreenKt.ErrorContent(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) first;
                // Only this branch keeps the invoke int. It is used to decide whether anything is
                // built at all.
                int i = ((Number) second).intValue();

                // Both inputs come from the low two bits of i. For i = 2 the second test is false,
                // and for i = 3 it is true. When the call returns false, nothing is built and only
                // composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The Button's modifier comes from BundleFactory.applyStyle, combining the
                    // stored modifier, AlignmentDefaults.DEFAULT and a ScreenContent made from 20.
                    // The stored modifier never reaches Button directly.
                    ScreenContent baseModifier = new ScreenContent(20);
                    AlignmentKey alignment = AlignmentDefaults.DEFAULT;
                    Modifier finalModifier = BundleFactory.applyStyle(this.modifier, alignment, baseModifier);

                    // The nested ChatComposeLambda gets changedFlags and 3, and
                    // rememberUpdatedFunction receives it with a constant key and the composer.
                    // Its result fills Button's fourth argument. This is the only place kind 9
                    // uses changedFlags.
                    ComposableLambda content = ComposerUtils.rememberUpdatedFunction(
                            -1785243516, new ChatComposeLambda(this.changedFlags, 3), (Composer) composer);

                    // this.content is the Function0 field, while the bare content is the local
                    // remembered lambda of the same name; mixing them up would swap the Button's
                    // first and fourth arguments. The trailing constants are the same on every
                    // call.
                    ButtonComponent.Button(this.content, finalModifier, false, content, (Composer) composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                MainInfoComposablesKt.DoubleDonationText(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                ComposeUtils.BackButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 12: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                SubscriptionWidget.ErrorContent(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 13: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                PremiumBannerComponents.WideBanner(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 14: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                JalnoRixScreens.ContinueButtonWithHint(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                RewardComposables.calculateOnceAgainButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            case 16: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                EditSurveyAnswersScreenKt.ErrorContent(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }

            // Any kind not matched above, including 17 and negative values, shows the policy
            // button. It uses the same argument shape as kinds 0 to 4, 7, 8 and 10 to 16.
            default: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int j = k_2.w(this.changedFlags | 1);
                CyraVexScreensKt.showOpenPolicyButton(this.content, this.modifier, (Composer) composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
