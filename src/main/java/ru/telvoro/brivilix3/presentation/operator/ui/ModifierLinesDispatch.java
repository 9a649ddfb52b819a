/*
 * Provides a Function3 with two behaviours, chosen by which constructor built it. One forwards a
 * Modifier and two ints, together with a BoxScope, Composer and flags, to the operator profile
 * button content. The other takes a text style plus minimum and maximum line counts. Inside a
 * replace group, it measures one and two lines of sample text, turns the line counts into height
 * bounds, and passes them with j_2.b to b3_2.f. The Companion field holds the Modifier or the
 * style, and invoke casts it according to level.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.font.FontFamily$Resolver;
import androidx.compose.ui.unit.Density;

import app.brokerage.y1_2;

import kotlin.jvm.functions.Function3;

import app.ui.compose11.a1_2;
import app.ui.compose11.r0_2;

import app.connection.g_2;

import p4.k_2;
import p4.q_2;
import p4.r_2;
import p4.t_2;

import app.ui.vienna.l_2;

import app.ui.pin.s0_2;
import androidx.compose.ui.unit.LayoutDirection;

public final class ModifierLinesDispatch implements Function3 {

    /**
     * Holds the Modifier at level 0 or the a1_2 text style at level 1. The cast in invoke relies
     * on the level set by the same constructor.
     */
    public final Object Companion;

    /**
     * Level 0 forwards this value unchanged; level 1 reads it as the minimum line count.
     */
    public final int arg;

    /**
     * Level 1 reads this as the maximum line count, where Integer.MAX_VALUE means no upper bound.
     */
    public final int secondArg;

    public final int level;

    /**
     * Sets level 1, the line-height branch.
     */
    public ModifierLinesDispatch(int arg, int secondArg, a1_2 textStyle) {
        this.level = 1;
        this.arg = arg;
        this.secondArg = secondArg;
        this.Companion = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.level) {
            case 0:
                return OperatorRatingSuggestionKt.invokeOperatorProfileButtonContent((Modifier) this.Companion, this.arg, secondArg, (BoxScope) p1, (Composer) p2, (Integer) p3);
            default:
                // Limits the height to the span of the given minimum and maximum line counts.
                a1_2 textStyle = (a1_2) this.Companion;
                Modifier innerModifier = (Modifier) p1;
                Composer composerImpl = (Composer) p2;
                ((Integer) p3).intValue();
                // Every path through this branch ends the replace group exactly once before
                // returning, which keeps the composer's group stack balanced.
                composerImpl.startReplaceGroup(408240218);
                int minLines = this.arg;
                int maxLines = secondArg;
                l_2.m(minLines, maxLines);
                Modifier result = j_2.b;
                // With one minimum line and no maximum there are no bounds to apply, so nothing is
                // measured and j_2.b is returned unchanged.
                if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
                    composerImpl.endReplaceGroup();
                } else {
                    Density density = (Density) composerImpl.consume(y1_2.h);
                    FontFamily$Resolver resolver = (FontFamily$Resolver) composerImpl.consume(y1_2.k);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(y1_2.n);
                    // The four remembered values are read in a fixed order, and Compose matches
                    // them to slots by position. Adding, removing or reordering a remember step
                    // here shifts every later cache.
                    boolean styleChanged = composerImpl.changed(textStyle) | composerImpl.changed(layoutDirection.ordinal());
                    Object cachedStyle = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (styleChanged || cachedStyle == empty) {
                        // Recomputed only when the style or layout direction changed, or when the
                        // slot is still empty.
                        cachedStyle = g_2.b1(textStyle, layoutDirection);
                        composerImpl.updateRememberedValue(cachedStyle);
                    }
                    a1_2 resolvedStyle = (a1_2) cachedStyle;
                    boolean fontChanged = composerImpl.changed(resolver) | composerImpl.changed(resolvedStyle);
                    Object cachedTypeface = composerImpl.rememberedValue();
                    if (fontChanged || cachedTypeface == empty) {
                        r0_2 spanStyleModel = resolvedStyle.a;
                        k_2 fontSpec = spanStyleModel.f;
                        t_2 fontWeightValue = spanStyleModel.c;
                        // Before the resolver call, a missing weight, style or synthesis falls
                        // back to t_2.t, 0 or 65535 respectively.
                        if (fontWeightValue == null) {
                            fontWeightValue = t_2.t;
                        }
                        q_2 fontStyleValue = spanStyleModel.d;
                        int fontStyleBits = fontStyleValue != null ? fontStyleValue.a : 0;
                        r_2 fontSynthesisValue = spanStyleModel.e;
                        cachedTypeface = resolver.a(fontSpec, fontWeightValue, fontStyleBits, fontSynthesisValue != null ? fontSynthesisValue.a : 65535);
                        composerImpl.updateRememberedValue(cachedTypeface);
                    }
                    // The resolver result is read as State, and its current value is a key of both
                    // measurements, so a change in that value forces both heights to be measured
                    // again.
                    State state = (State) cachedTypeface;
                    Object typeface = state.getValue();
                    boolean inputsChanged = composerImpl.changed(density) | composerImpl.changed(resolver) | composerImpl.changed(textStyle) | composerImpl.changed(layoutDirection.ordinal());
                    boolean firstLineChanged = composerImpl.changed(typeface) | inputsChanged;
                    Object cachedFirstLine = composerImpl.rememberedValue();
                    if (firstLineChanged || cachedFirstLine == empty) {
                        // Keeps the low 32 bits of the long returned for the sample string with
                        // count 1. The two-line step below uses the same string twice, joined by a
                        // newline, with count 2.
                        cachedFirstLine = Integer.valueOf((int) (s0_2.a(resolvedStyle, density, resolver, s0_2.a, 1) & 4294967295L));
                        composerImpl.updateRememberedValue(cachedFirstLine);
                    }
                    int firstLineHeight = ((Number) cachedFirstLine).intValue();
                    Object latestTypeface = state.getValue();
                    boolean metricsChanged = composerImpl.changed(density) | composerImpl.changed(resolver);
                    boolean twoLinesChanged = composerImpl.changed(textStyle) | metricsChanged | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(latestTypeface);
                    Object cachedTwoLines = composerImpl.rememberedValue();
                    if (twoLinesChanged || cachedTwoLines == empty) {
                        String replacement = s0_2.a;
                        cachedTwoLines = Integer.valueOf((int) (s0_2.a(resolvedStyle, density, resolver, replacement + "\n" + replacement, 2) & 4294967295L));
                        composerImpl.updateRememberedValue(cachedTwoLines);
                    }
                    // Per-line height is the two-line result minus the one-line result; for
                    // example, 44 and 20 give 24.
                    int lineHeight = ((Number) cachedTwoLines).intValue() - firstLineHeight;
                    // With minLines 3, maxLines 5 and those numbers, minHeight is 2 * 24 + 20 = 68
                    // and maxHeight is 4 * 24 + 20 = 116. A minimum of 1 or a maximum of
                    // Integer.MAX_VALUE leaves that side null.
                    Integer minHeight = minLines == 1 ? null : Integer.valueOf(((minLines - 1) * lineHeight) + firstLineHeight);
                    Integer maxHeight = maxLines != Integer.MAX_VALUE ? Integer.valueOf(((maxLines - 1) * lineHeight) + firstLineHeight) : null;
                    // A null side is passed as Float.NaN; each present side goes through
                    // density.k0 first.
                    result = b3_2.f(result, minHeight != null ? density.k0(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.k0(maxHeight.intValue()) : Float.NaN);
                    composerImpl.endReplaceGroup();
                }
                return result;
        }
    }

    /**
     * Sets level 0, the branch that forwards to the profile button content.
     */
    public ModifierLinesDispatch(Modifier modifier, int arg, int secondArg) {
        this.level = 0;
        this.Companion = modifier;
        this.arg = arg;
        this.secondArg = secondArg;
    }
}
