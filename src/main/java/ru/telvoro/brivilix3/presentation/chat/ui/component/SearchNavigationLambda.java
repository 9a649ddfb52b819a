/*
 * Holds the arguments of one navigationButtonRecompose call and repeats that call when invoked
 * with a Composer and a changed mask.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchNavigationLambda implements Function2 {
    public final int changed;
    public final int currentIndex;
    public final int defaultMask;
    public final boolean isVisible;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int totalCount;

    public SearchNavigationLambda(
            final int currentIndex,
            final int totalCount,
            final int changed,
            final int defaultMask,
            final Modifier modifier,
            final Function0 onClick,
            final boolean isVisible
    ) {
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The parameter changed shadows the field: this.changed is the stored mask, and bare changed
     * is the incoming value unboxed to int. The arguments are reordered relative to the
     * constructor, with isVisible moved ahead of modifier, onClick and the two stored masks.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        return ChatSearchNavigationKt.navigationButtonRecompose(
                this.currentIndex,
                this.totalCount,
                this.isVisible,
                this.modifier,
                this.onClick,
                this.changed,
                this.defaultMask,
                (Composer) composer,
                (int) changed
        );
    }
}
