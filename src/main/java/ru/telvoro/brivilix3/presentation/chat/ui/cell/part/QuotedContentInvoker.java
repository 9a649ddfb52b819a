/*
 * Binds a content function and a MessageItem into a two-argument Kotlin function. Invoking it with
 * a Composer and an Integer forwards both stored values plus those arguments to one of two calls.
 * Selector 0 goes to QuotedContentKt.imageThumbnail; any other selector goes to
 * ChatCellMessageManagerKt.callAvatarContent in the premium package.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessageManagerKt;

public final class QuotedContentInvoker implements Function2{ public final MessageItem message;
    public final Function3 content;
    public final int selector;
    public QuotedContentInvoker(Function3 function, MessageItem message, int selector) {
        this.selector = selector;
        content = function;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only selector 0 picks the thumbnail; every other value, not just 1, goes to the avatar
        // call.
        switch (selector) {
            case 0:
                return QuotedContentKt.imageThumbnail(content, this.message, composer, intValue);
            default:
                return ChatCellMessageManagerKt.callAvatarContent(content, this.message, composer, intValue);
        }
    }
}
