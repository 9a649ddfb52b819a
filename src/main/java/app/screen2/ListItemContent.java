/*
 * Captures one call to ScreenTemplateKt.ScreenTemplate, with its modifier, list state, items,
 * texts, colors, icon ids, slot lambdas, callbacks and four flag words. It replays that call with
 * whatever Composer invoke receives. Because it implements Kotlin's Function2, it can stand in for
 * a two-argument composable lambda. The stored words replace the integer passed to invoke, so each
 * replay rebuilds the same call.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.cache.state.ComposableLambda;

public final class ListItemContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState label;
    public final List items;
    public final Function2 leadingContent;
    public final Boolean enabled;
    public final AnnotatedString titleText;
    public final AnnotatedString subtitleText;
    public final TextStyle titleStyle;
    public final long textColor;
    public final AnnotatedString prefixText;
    public final AnnotatedString suffixText;
    public final Integer iconRes;
    public final Integer badgeRes;
    public final Function2 iconContent;
    public final Function2 trailingContent;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final long backgroundColor;
    public final long borderColor;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final ComposableLambda shape;
    /**
     * Three flag words cover the parameter list in order. On replay only changedFlags gets its low
     * bit set; changedAll and changedSecond are passed through k_2.w as stored.
     */
    public final int changedFlags;
    public final int changedAll;
    public final int changedSecond;
    /**
     * Passed on as is, so ScreenTemplate applies its own defaults to the same parameters as in the
     * captured call.
     */
    public final int defaultMask;

    public ListItemContent(Modifier modifier, LazyListState label, List items, Function2 leadingContent, Boolean enabled, AnnotatedString titleText, AnnotatedString subtitleText, TextStyle titleStyle, long textColor, AnnotatedString prefixText, AnnotatedString suffixText, Integer iconRes, Integer badgeRes, Function2 iconContent, Function2 trailingContent, boolean selected, Function0 onClick, Function0 onLongClick, long backgroundColor, long borderColor, boolean expanded, Function0 onDismiss, Function1 onValueChange, ComposableLambda shape, int changedFlags, int changedAll, int changedSecond, int defaultMask) {
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleStyle = titleStyle;
        this.textColor = textColor;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
        this.iconContent = iconContent;
        this.trailingContent = trailingContent;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedAll = changedAll;
        this.changedSecond = changedSecond;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The unboxed incoming flag is discarded; a non-Integer throws ClassCastException first.
        // Argument order must match the constructor. Four AnnotatedStrings, three longs, two
        // Integers, three Function2s, three Function0s and two booleans share types, so a swap
        // between same-typed fields compiles silently and feeds the wrong value to ScreenTemplate.
        ScreenTemplateKt.ScreenTemplate(this.modifier, this.label, this.items, this.leadingContent, this.enabled, this.titleText, this.subtitleText, this.titleStyle, this.textColor, this.prefixText, this.suffixText, this.iconRes, this.badgeRes, this.iconContent, this.trailingContent, this.selected, this.onClick, this.onLongClick, this.backgroundColor, this.borderColor, this.expanded, this.onDismiss, this.onValueChange, this.shape, composer, k_2.w(this.changedFlags | 1), k_2.w(this.changedAll), k_2.w(this.changedSecond), this.defaultMask);
        return Unit.INSTANCE;
    }
}
