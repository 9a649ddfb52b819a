/*
 * Captures a chat bubble's color, owner, position and inner content so that a lambda receiving a
 * BoxScope can be handed to Compose. invoke adds the scope, Composer and unboxed changed flags to
 * the captured values. It then forwards everything to one of two ChatBubbleKt functions chosen by
 * kind.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.type.ContentOwner;
import ru.telvoro.brivilix3.domain.type.ContentPosition;

public final class ChatBubbleSlot implements Function3 {
    public final int kind;
    /**
     * The color is held as a raw long and passed through unchanged.
     */
    public final long color;
    public final ContentOwner owner;
    public final ContentPosition position;
    /**
     * The inner content lambda is not called here; it is passed on for the ChatBubbleKt function
     * to place inside the box.
     */
    public final Function2 content;

    public ChatBubbleSlot(long color, ContentOwner contentOwner, ContentPosition contentPosition, Function2 content, int kind) {
        this.kind = kind;
        this.color = color;
        this.owner = contentOwner;
        this.position = contentPosition;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Kind 0 selects invokeBubbleLambdaZero. Every other value, not only 1, selects
        // invokeBubbleLambdaOne.
        switch (this.kind) {
            case 0:
                Object objInvokeBubbleLambdaZero = ChatBubbleKt.invokeBubbleLambdaZero(this.color, this.owner, this.position, this.content, (BoxScope) scopeObject, (Composer) composerObject, ((Integer) changedObject).intValue());
                return objInvokeBubbleLambdaZero;
            default:
                Object objInvokeBubbleLambdaOne = ChatBubbleKt.invokeBubbleLambdaOne(this.color, this.owner, this.position, this.content, (BoxScope) scopeObject, (Composer) composerObject, ((Integer) changedObject).intValue());
                return objInvokeBubbleLambdaOne;
        }
    }
}
