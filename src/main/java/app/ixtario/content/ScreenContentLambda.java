/*
 * One restart lambda class serves two composables, chosen by caseId. The first constructor stores
 * the arguments of a ToggleChip call and sets caseId 0; the second stores the arguments of an
 * operator profile screen call and sets caseId 1. Fields are typed Object so both argument sets
 * fit, and invoke casts them back for each case, so every field must hold what its own constructor
 * put there. Case 0 forces bit 0 and replays ToggleChip; case 1 calls showOperatorProfileContent
 * and returns its result.
 */
package app.ixtario.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose7.AnimatedSpecModifier;
import graphics.paint.BasePainter;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;

public final class ScreenContentLambda implements Function2 {
    /**
     * caseId is set only by the constructors, to 0 or 1. It picks both the casts and the target in
     * invoke.
     */
    public final int caseId;
    public final Object action;
    public final Object colors;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object extra;
    public final Object label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Object paddingValues;
    public final Object subtitle;
    public final Object viewState;
    public final int changedFlags;
    public final int changedFlagsTwo;

    /**
     * In this form, viewState, label and subtitle hold texts, action and extra hold painters, and
     * colors holds a ScreenComponents. They reach ToggleChip in the order used in invoke.
     */
    public ScreenContentLambda(Modifier modifier, AnnotatedString viewState, AnnotatedString label, BasePainter action, Function0 onClick, AnnotatedString subtitle, BasePainter extra, Function0 onDismiss, PaddingValues paddingValues, boolean enabled, ScreenComponents colors, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.caseId = 0;
        this.modifier = modifier;
        this.viewState = viewState;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    /**
     * In this form, action, extra, paddingValues and colors hold Function0 callbacks, subtitle
     * holds a Function1 and label holds an AnimatedSpecModifier, whatever the field names suggest.
     */
    public ScreenContentLambda(OperatorProfileViewState viewState, boolean enabled, AnimatedSpecModifier label, Modifier modifier, Function0 onClick, Function1 subtitle, Function0 onDismiss, Function0 action, Function0 extra, Function0 paddingValues, Function0 colors, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.caseId = 1;
        this.viewState = viewState;
        this.enabled = enabled;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.action = action;
        this.extra = extra;
        this.paddingValues = paddingValues;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                AnnotatedString titleText = (AnnotatedString) this.viewState;
                AnnotatedString labelText = (AnnotatedString) this.label;
                BasePainter leadingPainter = (BasePainter) this.action;
                AnnotatedString subtitleText = (AnnotatedString) this.subtitle;
                BasePainter trailingPainter = (BasePainter) this.extra;
                PaddingValues paddingValues = (PaddingValues) this.paddingValues;
                ScreenComponents screenComponents = (ScreenComponents) this.colors;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
                int updateChangedFlagsTwo = androidx.compose.runtime.k_2.w(this.changedFlagsTwo);
                ToggleButtonKt.ToggleChip(this.modifier, titleText, labelText, leadingPainter, this.onClick, subtitleText, trailingPainter, this.onDismiss, paddingValues, this.enabled, screenComponents, composer, updateChangedFlags, updateChangedFlagsTwo, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // default covers caseId 1, the only other value the constructors set.
            default: {
                OperatorProfileViewState operatorProfileViewState = (OperatorProfileViewState) this.viewState;
                AnimatedSpecModifier animatedSpecModifier = (AnimatedSpecModifier) this.label;
                Function1 subtitleCallback = (Function1) this.subtitle;
                Function0 actionCallback = (Function0) this.action;
                Function0 extraCallback = (Function0) this.extra;
                Function0 paddingCallback = (Function0) this.paddingValues;
                Function0 colorsCallback = (Function0) this.colors;
                Composer composer = (Composer) composerArg;
                // Here the incoming changed value is kept and passed on with all three stored
                // words as they are, none of them forced.
                int changed = (Integer) changedArg;
                return OperatorProfileScreenKt.showOperatorProfileContent(operatorProfileViewState, this.enabled, animatedSpecModifier, this.modifier, this.onClick, subtitleCallback, this.onDismiss, actionCallback, extraCallback, paddingCallback, colorsCallback, this.changedFlags, this.changedFlagsTwo, this.defaultFlags, composer, changed);
            }
        }
    }
}
