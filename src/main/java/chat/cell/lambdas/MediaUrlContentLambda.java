/*
 * Adapts a two-argument Kotlin function call of a Composer and an int into a call of one of six
 * static functions. The targets are spread over the delivery, outbound, premium and chat cell
 * files, and each takes the captured content function and ChatMediaUrl first. The variant fixed at
 * construction selects the target, and the target's result is returned unchanged.
 */
package chat.cell.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageImageContentKt;

/**
 * Lambda-обёртки с captured {@code content} и {@code mediaUrl}.
 *
 * {@code (content, mediaUrl, composer, $changed)}
 */
public final class MediaUrlContentLambda implements Function2 {

    public final int variant;
    public final Function3 content;
    /**
     * Passed second to every target, after content; no null check is done here.
     */
    public final ChatMediaUrl mediaUrl;

    public MediaUrlContentLambda(Function3 content, ChatMediaUrl mediaUrl, int variant) {
        this.variant = variant;
        this.content = content;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The field is read into a local once; because the field is final, the copy always equals
        // it.
        int variant = this.variant;
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // Variants 0 and 1 go to the delivery cells, 2 to the outbound bot cell, 3 to the premium
        // image content and 4 to the chat operator cell.
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.c(content, mediaUrl, composer, changed);
            case 1:
                return ChatsCellMessageUserKt.s(content, mediaUrl, composer, changed);
            case 2:
                return OutboundMessageCellBotKt.l(content, mediaUrl, composer, changed);
            case 3:
                return PremiumChatMessageImageContentKt.b(content, mediaUrl, composer, changed);
            case 4:
                return ChatCellMessageOperatorKt.q(content, mediaUrl, composer, changed);
            // Variant 5 and any value outside 0 to 4, for example -1, call
            // ChatCellMessageUserKt.i.
            default:
                return ChatCellMessageUserKt.i(content, mediaUrl, composer, changed);
        }
    }
}
