/*
 * Adapts the loading-list placeholder drawing to a one-argument function: each invoke casts its
 * argument to a DrawScope and passes it, with the stored animation state, to
 * drawLoadingPlaceholder.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import animation.AnimationResult;

import kotlin.jvm.functions.Function1;

public final class ChatsLoadingPlaceholderDrawLambda implements Function1 {

    public final State animationState;

    public ChatsLoadingPlaceholderDrawLambda(AnimationResult animationResult) {
        this.animationState = animationResult;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatsLoadingListPlaceholderKt.drawLoadingPlaceholder(this.animationState, (DrawScope) obj);
    }
}
