/*
 * One Function2 class replays one of two composables with arguments captured at construction,
 * selected by variant: 0 calls NavBarLayouts.PhotoNavBar and 1 calls
 * OperatorProfileScreenKt.operatorProfileScreenRestart. The two constructors store their arguments
 * in the same Object fields under different meanings, so invoke casts each field back according to
 * variant. The three int flags are forwarded with every call. Variant 0 first adjusts the first
 * two through k_2.w, while variant 1 hands them on unchanged together with the composer and the
 * raw obj2.
 */
package app.navbar;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaPhotoStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

public final class NavBarScreenLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the photo nav bar and 1 for the operator profile. invoke
     * treats every value other than 0 as the operator profile.
     */
    public final int variant;

    /**
     * Holds a BasePainter in variant 0 and an OperatorProfileViewState in variant 1. The other
     * Object fields likewise change type per variant, as each constructor assigns them, so reading
     * one in the wrong branch would throw ClassCastException.
     */
    public final Object payload;
    public final Object text;
    public final Object containerType;
    public final Object scrollBehavior;
    /**
     * Modifier and showTitle are the only non-flag fields with one meaning in both variants.
     */
    public final Modifier modifier;
    public final Object windowInsets;
    public final Object navIcon;
    public final Object actions;
    public final boolean showTitle;
    public final Object style;
    public final Object topAppBarStyle;
    public final Object textStyle;
    /**
     * Passed as the first flag word. Variant 0 sets its low bit before k_2.w, while variant 1
     * forwards it as is.
     */
    public final int updateFlags;
    public final int updateFlags2;
    /**
     * Forwarded unchanged by both variants.
     */
    public final int changedFlags;

    /**
     * Photo nav bar variant: all twelve values plus the three flags are kept for PhotoNavBar.
     */
    public NavBarScreenLambda(BasePainter basePainter, String str, ViennaNavBarTextContainerType viennaNavBarTextContainerType, ViennaNavBarScrollBehavior viennaNavBarScrollBehavior, Modifier modifier, WindowInsets windowInsets, ViennaClickableIconModel viennaClickableIconModel, ViennaNavBarActions viennaNavBarActions, boolean showTitle, ViennaPhotoStyle viennaPhotoStyle, ViennaTopAppBarStyle viennaTopAppBarStyle, ViennaTextContainerStyle viennaTextContainerStyle, int updateFlags, int updateFlags2, int changedFlags) {
        this.variant = 0;
        this.payload = basePainter;
        this.text = str;
        this.containerType = viennaNavBarTextContainerType;
        this.scrollBehavior = viennaNavBarScrollBehavior;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.navIcon = viennaClickableIconModel;
        this.actions = viennaNavBarActions;
        this.showTitle = showTitle;
        this.style = viennaPhotoStyle;
        this.topAppBarStyle = viennaTopAppBarStyle;
        this.textStyle = viennaTextContainerStyle;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
        this.changedFlags = changedFlags;
    }

    /**
     * Operator profile variant: the view state, showTitle and modifier go into their fields, and
     * the nine callbacks (seven Function0 and two Function1) are spread over the fields text
     * through textStyle.
     */
    public NavBarScreenLambda(OperatorProfileViewState operatorProfileViewState, boolean showTitle, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function1 function12, Function0 function05, Function0 function06, Function0 function07, int updateFlags, int updateFlags2, int changedFlags) {
        this.variant = 1;
        this.payload = operatorProfileViewState;
        this.showTitle = showTitle;
        this.modifier = modifier;
        this.text = function0;
        this.containerType = function02;
        this.scrollBehavior = function03;
        this.windowInsets = function1;
        this.navIcon = function04;
        this.actions = function12;
        this.style = function05;
        this.topAppBarStyle = function06;
        this.textStyle = function07;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int flags2 = this.updateFlags2;
                int changed = this.changedFlags;
                BasePainter basePainter = (BasePainter) this.payload;
                String str = (String) this.text;
                ViennaNavBarTextContainerType viennaNavBarTextContainerType = (ViennaNavBarTextContainerType) this.containerType;
                ViennaNavBarScrollBehavior viennaNavBarScrollBehavior = (ViennaNavBarScrollBehavior) this.scrollBehavior;
                WindowInsets windowInsets = (WindowInsets) this.windowInsets;
                ViennaClickableIconModel viennaClickableIconModel = (ViennaClickableIconModel) this.navIcon;
                ViennaNavBarActions viennaNavBarActions = (ViennaNavBarActions) this.actions;
                ViennaPhotoStyle viennaPhotoStyle = (ViennaPhotoStyle) this.style;
                ViennaTopAppBarStyle viennaTopAppBarStyle = (ViennaTopAppBarStyle) this.topAppBarStyle;
                ViennaTextContainerStyle viennaTextContainerStyle = (ViennaTextContainerStyle) this.textStyle;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateFlags | 1 sets the low bit before k_2.w, so updateFlags 6 becomes 7.
                // updateFlags2 goes to k_2.w unchanged, and changedFlags skips it entirely.
                int updated = k_2.w(this.updateFlags | 1);
                int updated2 = k_2.w(flags2);
                // The photo nav bar composes right here, and the Unit returned afterwards is the
                // Function2 result.
                NavBarLayouts.PhotoNavBar(basePainter, str, viennaNavBarTextContainerType, viennaNavBarScrollBehavior, this.modifier, windowInsets, viennaClickableIconModel, viennaNavBarActions, this.showTitle, viennaPhotoStyle, viennaTopAppBarStyle, viennaTextContainerStyle, composer, updated, updated2, changed);
                return Unit.INSTANCE;
            default:
                int screenFlags2 = this.updateFlags2;
                int screenChanged = this.changedFlags;
                OperatorProfileViewState operatorProfileViewState = (OperatorProfileViewState) this.payload;
                Function0 function0 = (Function0) this.text;
                Function0 function02 = (Function0) this.containerType;
                Function0 function03 = (Function0) this.scrollBehavior;
                Function1 function1 = (Function1) this.windowInsets;
                Function0 function04 = (Function0) this.navIcon;
                Function1 function12 = (Function1) this.actions;
                Function0 function05 = (Function0) this.style;
                Function0 function06 = (Function0) this.topAppBarStyle;
                Function0 function07 = (Function0) this.textStyle;
                // operatorProfileScreenRestart receives the composer and obj2 as passed in, and
                // its return value becomes invoke's result, so no Unit is supplied here.
                return OperatorProfileScreenKt.operatorProfileScreenRestart(operatorProfileViewState, this.showTitle, this.modifier, function0, function02, function03, function1, function04, function12, function05, function06, function07, this.updateFlags, screenFlags2, screenChanged, (Composer) obj, (Integer) obj2);
        }
    }
}
