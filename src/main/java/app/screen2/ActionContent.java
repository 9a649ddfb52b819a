/*
 * Holds every argument of one TopAppBarLayout.TopAppBar call, plus its three flag words, and
 * replays that call when invoked with a Composer. It implements Kotlin's Function2, so it can be
 * passed wherever a two-argument composable lambda is expected. invoke ignores the integer it
 * receives and rebuilds the flags from the stored words, so a repeated call sees the same inputs
 * as the first.
 */
package app.screen2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;
import androidx.compose.foundation.ScrollState;

public final class ActionContent implements Function2 {
    public final Modifier modifier;
    public final Boolean checked;
    public final Boolean indeterminate;
    public final AnnotatedString leadingIcon;
    public final long iconTint;
    public final AnnotatedString label;
    public final TextStyle textStyle;
    public final long containerColor;
    public final AnnotatedString titleText;
    public final AnnotatedString subtitleText;
    public final Integer startPadding;
    public final Integer endPadding;
    public final ScrollState colors;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final long borderColor;
    public final PaddingValues paddingValues;
    public final Integer badgeRes;
    public final ComposableLambda shape;
    /**
     * Flag word for the first group of parameters. invoke sets its low bit before passing it on,
     * while changedAll is passed on without that bit.
     */
    public final int changedFlags;
    public final int changedAll;
    /**
     * Passed back unchanged, so the callee decides again which arguments take their default
     * values, exactly as it did in the stored call.
     */
    public final int defaultMask;

    public ActionContent(Modifier modifier, Boolean checked, Boolean indeterminate, AnnotatedString leadingIcon, long iconTint, AnnotatedString label, TextStyle textStyle, long containerColor, AnnotatedString titleText, AnnotatedString subtitleText, Integer startPadding, Integer endPadding, ScrollState colors, Function2 leadingContent, Function2 trailingContent, boolean enabled, Function0 onClick, Function0 onLongClick, long borderColor, PaddingValues paddingValues, Integer badgeRes, ComposableLambda shape, int changedFlags, int changedAll, int defaultMask) {
        this.modifier = modifier;
        this.checked = checked;
        this.indeterminate = indeterminate;
        this.leadingIcon = leadingIcon;
        this.iconTint = iconTint;
        this.label = label;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.borderColor = borderColor;
        this.paddingValues = paddingValues;
        this.badgeRes = badgeRes;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedAll = changedAll;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming flag is only unboxed, which throws ClassCastException for a non-Integer and
        // NullPointerException for null; its value plays no part in the call. Arguments go back in
        // constructor order. Four AnnotatedStrings, three longs, three Integers, two Function2s
        // and two Function0s share types, so a swapped field here would still compile and would
        // pass a value to the wrong parameter.
        TopAppBarLayout.TopAppBar(this.modifier, this.checked, this.indeterminate, this.leadingIcon, this.iconTint, this.label, this.textStyle, this.containerColor, this.titleText, this.subtitleText, this.startPadding, this.endPadding, this.colors, this.leadingContent, this.trailingContent, this.enabled, this.onClick, this.onLongClick, this.borderColor, this.paddingValues, this.badgeRes, this.shape, composer, k_2.w(this.changedFlags | 1), k_2.w(this.changedAll), this.defaultMask);
        return Unit.INSTANCE;
    }
}
