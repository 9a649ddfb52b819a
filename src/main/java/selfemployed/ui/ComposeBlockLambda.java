/*
 * Packs the arguments of five unrelated composables into one object, so that any of them can be
 * invoked later as a Function2 of composer and marker. Each constructor fixes a mode and spreads
 * its parameters across the shared slots: model, first to sixth, action, condition, flags and
 * extraFlags. invoke switches on the mode and casts each slot back to the type that mode's target
 * expects. It then forwards them with the composer and a flag value built from flags or
 * extraFlags, so a slot's meaning depends entirely on the mode.
 */
package selfemployed.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.compose.ui3.ProductCellKt;
import app.valvovik.ui.LoanCancellationScreenKt;
import app.vienna.TorleViaModel;
import custombanner.CustomBannerLComposables;
import graphics.paint.BasePainter;
import infoscreen.DefaultViennaInfoScreenStyle;
import infoscreen.ViennaInfoScreens;
import productcell.model.ProductCellContainerModel2;
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle;
import app.cache.state.ComposableLambda;

/**
 * Composable lambda shared by several screens; {@code mode} selects which one is rendered
 * and how the generic slots are interpreted.
 */
public final class ComposeBlockLambda implements Function2 {
    /**
     * 0 selects the change-login bottom sheet, 1 the custom banner, 2 the product cell and 3 the
     * loan cancellation result screen. Any other value, such as the 4 set by the info-screen
     * constructor, selects the image info screen.
     */
    public final int mode;
    /**
     * Holds the change flags in modes 0, 1, 2 and 4; in mode 3 it holds the image resource
     * instead, and the change flags move to extraFlags.
     */
    public final int flags;
    /**
     * Holds a painter in modes 0, 1 and 4, the product cell model in mode 2 and the squircle
     * colors in mode 3.
     */
    public final Object model;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean condition;
    public final Function0 action;
    public final Object fifth;
    public final Object sixth;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composer, Object marker) {
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                // Bit 0 is set on the stored flags before they are handed on: stored flags 4
                // become 5, while 5 stays 5.
                int updatedFlags = k_2.w(this.flags | 1);
                // The bottom sheet reads fourth and fifth as the secondary and cancel texts and
                // sixth as the submit callback, matching the mode 0 constructor.
                ChangeLoginScreenKt.ChangeLoginBottomSheet((BasePainter) this.model, (String) this.first, (String) this.second, (String) this.third, this.action, this.condition, (String) this.fourth, (String) this.fifth, (Function1) this.sixth, currentComposer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(this.flags | 1);
                CustomBannerLComposables.CustomBannerL((Modifier) this.first, (AnnotatedString) this.second, (AnnotatedString) this.third, (BasePainter) this.model, this.action, this.condition, (CustomBannerLStyle) this.fourth, (MutableInteractionSource) this.fifth, (ComposableLambda) this.sixth, currentComposer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(this.flags | 1);
                // Here first to fifth hold Function0 callbacks and sixth holds a Function1, so the
                // order of the casts follows the product cell constructor rather than the slot
                // numbers.
                ProductCellKt.ProductCell((ProductCellContainerModel2) this.model, this.condition, this.action, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.sixth, (Function0) this.fourth, (Function0) this.fifth, currentComposer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                // Mode 3 builds the flag value from extraFlags, because flags carries the image
                // resource passed as the first argument; with extraFlags 0 the value is built from
                // 1.
                int updatedFlags = k_2.w(this.extraFlags | 1);
                LoanCancellationScreenKt.ResultScreen(this.flags, (DefaultViennaSquircleColors) this.model, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.condition, this.action, (Function0) this.fifth, (Function0) this.sixth, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(this.flags | 1);
                // Reached only for mode 4, the value the info-screen constructor sets, since the
                // other four constructors set 0 to 3.
                ViennaInfoScreens.showImageInfoScreen((Modifier) this.first, (AnnotatedString) this.second, (AnnotatedString) this.third, (BasePainter) this.model, (TorleViaModel) this.fourth, this.action, this.condition, (WindowInsets) this.fifth, (DefaultViennaInfoScreenStyle) this.sixth, currentComposer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Product cell variant, mode 2: the survey-expand callback goes to sixth as the only
     * Function1, and submit and cancel land in fourth and fifth.
     */
    public ComposeBlockLambda(ProductCellContainerModel2 productcellcontainermodel, boolean isCreditStatusLoanType, Function0 onConfirmPayment, Function0 onClickRepayment, Function0 onPartialRepayment, Function0 onMarkConsentApproved, Function1 onExpandCancellationSurveyChange, Function0 onSubmitCancellationSurvey, Function0 onCancelLoan, int changeFlags, int defaultsFlags) {
        this.mode = 2;
        this.model = productcellcontainermodel;
        this.condition = isCreditStatusLoanType;
        this.action = onConfirmPayment;
        this.first = onClickRepayment;
        this.second = onPartialRepayment;
        this.third = onMarkConsentApproved;
        this.sixth = onExpandCancellationSurveyChange;
        this.fourth = onSubmitCancellationSurvey;
        this.fifth = onCancelLoan;
        this.flags = changeFlags;
        this.extraFlags = defaultsFlags;
    }

    /**
     * Bottom sheet variant, mode 0: the icon sits in model and the three leading texts in first to
     * third.
     */
    public ComposeBlockLambda(BasePainter icon, String title, String description, String primaryText, Function0 onPrimary, boolean hasSecondary, String secondaryText, String cancelText, Function1 onSubmit, int changeFlags, int defaultsFlags) {
        this.mode = 0;
        this.model = icon;
        this.first = title;
        this.second = description;
        this.third = primaryText;
        this.action = onPrimary;
        this.condition = hasSecondary;
        this.fourth = secondaryText;
        this.fifth = cancelText;
        this.sixth = onSubmit;
        this.flags = changeFlags;
        this.extraFlags = defaultsFlags;
    }

    /**
     * Custom banner variant, mode 1: the modifier and both annotated texts fill first to third,
     * the leading icon goes to model and the content lambda to sixth.
     */
    public ComposeBlockLambda(Modifier headerModifier, AnnotatedString title, AnnotatedString subtitle, BasePainter leadingIcon, Function0 onTrailingClick, boolean enableCta, CustomBannerLStyle style, MutableInteractionSource interactionSource, ComposableLambda content, int changeFlags, int defaultsFlags) {
        this.mode = 1;
        this.first = headerModifier;
        this.second = title;
        this.third = subtitle;
        this.model = leadingIcon;
        this.action = onTrailingClick;
        this.condition = enableCta;
        this.fourth = style;
        this.fifth = interactionSource;
        this.sixth = content;
        this.flags = changeFlags;
        this.extraFlags = defaultsFlags;
    }

    /**
     * Info screen variant, mode 4, laid out like the banner variant except that fourth holds the
     * primary model and sixth the screen style.
     */
    public ComposeBlockLambda(Modifier modifier, AnnotatedString title, AnnotatedString subtitle, BasePainter banner, TorleViaModel primary, Function0 onPrimaryClick, boolean enable, WindowInsets actionInsets, DefaultViennaInfoScreenStyle style, int changeFlags, int defaultsFlags) {
        this.mode = 4;
        this.first = modifier;
        this.second = title;
        this.third = subtitle;
        this.model = banner;
        this.fourth = primary;
        this.action = onPrimaryClick;
        this.condition = enable;
        this.fifth = actionInsets;
        this.sixth = style;
        this.flags = changeFlags;
        this.extraFlags = defaultsFlags;
    }

    /**
     * Result screen variant, mode 3: the only constructor with a single flag argument, stored in
     * extraFlags, while imageRes reuses the flags slot.
     */
    public ComposeBlockLambda(int imageRes, DefaultViennaSquircleColors colors, String title, String estimatedRecoveryText, String message, String infoText, boolean enabled, Function0 onDoneClick, Function0 onFaqClick, Function0 onCloseClick, int changeFlags) {
        this.mode = 3;
        this.flags = imageRes;
        this.model = colors;
        this.first = title;
        this.second = estimatedRecoveryText;
        this.third = message;
        this.fourth = infoText;
        this.condition = enabled;
        this.action = onDoneClick;
        this.fifth = onFaqClick;
        this.sixth = onCloseClick;
        this.extraFlags = changeFlags;
    }
}
