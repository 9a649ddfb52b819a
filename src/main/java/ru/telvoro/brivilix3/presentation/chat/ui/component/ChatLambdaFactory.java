/*
 * Feeds a value to a Compose content slot. Each instance keeps one index, and invoke receives a
 * value, a Composer and a boxed Integer of changed flags. It forwards all three to one of thirty
 * static composable lambdas from message lists, quoted content, chat lists, delivery, outbound and
 * premium message cells. The value is cast to String or ChatMediaUrl depending on the case, so
 * callers must pair each index with the slot type it expects. The target's return value is handed
 * back as is.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.presentation.chats.ComposableSingletons$NewChatsScreenRootKt;
import ru.telvoro.brivilix3.presentation.chats.ui.ComposableSingletons$ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.cell.ComposableSingletons$ChatItemCellKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.ComposableSingletons$DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ComposableSingletons$DeliveryChatMessageListKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.ComposableSingletons$OutboundDetailsScreenContentKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.ComposableSingletons$OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ComposableSingletons$ChatCellMessageManagerKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ComposableSingletons$ChatCellMessagePremiumUserKt;

// Composable content slot (value, Composer, changed flags) dispatching to a singleton lambda chosen by index
public final class ChatLambdaFactory implements Function3 {
    /**
     * Set at construction. Values 0 through 28 name their own targets, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int index;

    public ChatLambdaFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object composer, Object arg3) {
        // Cases 0, 5, 12, 14, 16, 18, 19, 21, 23, 26 and 28 cast arg1 to ChatMediaUrl, and all
        // other cases, the default included, cast it to String. For example, an instance at index
        // 12 given a String throws ClassCastException.
        switch (index) {
            // A third argument that is not an Integer throws ClassCastException at this cast.
            case 0: return ComposableSingletons$ChatMessageListKt.composeMediaPlaceholder((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 1: return ComposableSingletons$ChatMessageListKt.composeLabelSlot((String) arg1, (Composer) composer, (Integer) arg3);
            case 2: return ComposableSingletons$QuotedContentKt.composeQuotedUrl((String) arg1, (Composer) composer, (Integer) arg3);
            // Cases 3 to 6 go to the new-chats root screen, with String slots at 3, 4 and 6 and a
            // ChatMediaUrl slot at 5.
            case 3: return ComposableSingletons$NewChatsScreenRootKt.invokeStringLambda((String) arg1, (Composer) composer, (Integer) arg3);
            case 4: return ComposableSingletons$NewChatsScreenRootKt.invokePositiveStringLambda((String) arg1, (Composer) composer, (Integer) arg3);
            case 5: return ComposableSingletons$NewChatsScreenRootKt.invokeMediaUrlLambda((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 6: return ComposableSingletons$NewChatsScreenRootKt.invokeNegativeStringLambda((String) arg1, (Composer) composer, (Integer) arg3);
            case 7: return ComposableSingletons$ChatsTabContentKt.invokeEmptyText((String) arg1, (Composer) composer, (Integer) arg3);
            case 8: return ComposableSingletons$ChatsTabContentKt.invokeEmptyTextBody((String) arg1, (Composer) composer, (Integer) arg3);
            case 9: return ComposableSingletons$ChatsTabContentKt.invokeStubSquircle((String) arg1, (Composer) composer, (Integer) arg3);
            case 10: return ComposableSingletons$ChatItemCellKt.renderIcon((String) arg1, (Composer) composer, (Integer) arg3);
            case 11: return ComposableSingletons$DeliveryChatScreenRootKt.renderText((String) arg1, (Composer) composer, (Integer) arg3);
            case 12: return ComposableSingletons$DeliveryChatScreenRootKt.renderMediaUrl((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 13: return ComposableSingletons$DeliveryChatMessageListKt.stringContent((String) arg1, (Composer) composer, (Integer) arg3);
            case 14: return ComposableSingletons$DeliveryChatMessageListKt.mediaUrlContent((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            // Cases 15 to 24 all belong to the two outbound details files. Of these, 16, 18, 19,
            // 21 and 23 take ChatMediaUrl and the rest take String.
            case 15: return ComposableSingletons$OutboundDetailsScreenContentKt.renderText((String) arg1, (Composer) composer, (Integer) arg3);
            case 16: return ComposableSingletons$OutboundDetailsScreenContentKt.renderImagePlaceholder((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 17: return ComposableSingletons$OutboundDetailsScreenRootKt.renderTextSlot((String) arg1, (Composer) composer, (Integer) arg3);
            case 18: return ComposableSingletons$OutboundDetailsScreenRootKt.renderMediaSlot((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 19: return ComposableSingletons$OutboundDetailsScreenRootKt.renderMediaNoop((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 20: return ComposableSingletons$OutboundDetailsScreenRootKt.renderNameSlot((String) arg1, (Composer) composer, (Integer) arg3);
            case 21: return ComposableSingletons$OutboundDetailsScreenRootKt.renderImageStub((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 22: return ComposableSingletons$OutboundDetailsScreenRootKt.renderAvatarStub((String) arg1, (Composer) composer, (Integer) arg3);
            case 23: return ComposableSingletons$OutboundDetailsScreenRootKt.renderPhotoSlot((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 24: return ComposableSingletons$OutboundDetailsScreenRootKt.renderAvatarSlot((String) arg1, (Composer) composer, (Integer) arg3);
            // Cases 25 to 27 and 28 to the default serve the two premium message cells. The
            // manager cell has one media and two text slots, and the premium-user cell has one of
            // each.
            case 25: return ComposableSingletons$ChatCellMessageManagerKt.placeholderTextContent((String) arg1, (Composer) composer, (Integer) arg3);
            case 26: return ComposableSingletons$ChatCellMessageManagerKt.emptyMediaContent((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            case 27: return ComposableSingletons$ChatCellMessageManagerKt.emptyTextContent((String) arg1, (Composer) composer, (Integer) arg3);
            case 28: return ComposableSingletons$ChatCellMessagePremiumUserKt.emptyMediaContent((ChatMediaUrl) arg1, (Composer) composer, (Integer) arg3);
            // Reached by index 29 and by any value outside 0 to 28, so an unknown index gets a
            // String slot rather than an error.
            default: return ComposableSingletons$ChatCellMessagePremiumUserKt.emptyTextContent((String) arg1, (Composer) composer, (Integer) arg3);
        }
    }
}
