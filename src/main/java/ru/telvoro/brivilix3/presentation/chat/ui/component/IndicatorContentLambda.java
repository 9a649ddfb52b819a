/*
 * Holds three values set at construction. On each call it passes them, ahead of the
 * AnimatedVisibilityScope, Composer and flag int, to VoiceInputIndicatorKt.invokeIndicatorContent.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

// Animated visibility content that renders the voice input indicator with the captured state
public final class IndicatorContentLambda implements Function3 {
    public final Modifier modifier;

    public final boolean active;

    public final float level;

    /**
     * Takes level first, but invoke passes modifier, active and level in that order.
     */
    public IndicatorContentLambda(float level, Modifier modifier, boolean active) {
        this.modifier = modifier;
        this.active = active;
        this.level = level;
    }

    @Override
    public final Object invoke(Object fadeScope, Object composer, Object arg3) {
        final AnimatedVisibilityScope animScope = (AnimatedVisibilityScope) fadeScope;
        final Composer composer$1 = (Composer) composer;
        // A null third argument throws NullPointerException when intValue is called.
        final int changed = ((Integer) arg3).intValue();
        return VoiceInputIndicatorKt.invokeIndicatorContent(this.modifier, this.active, this.level, animScope, composer$1, changed);
    }
}
