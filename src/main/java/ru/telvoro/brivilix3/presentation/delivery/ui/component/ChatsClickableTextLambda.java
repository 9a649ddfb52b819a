/*
 * Bundles an AnnotatedBuilder, a chat message, a SpanStyleModel and an index into one Function2,
 * so a Compose call can run again later with the same inputs. The variant picks whether invoke
 * forwards them, plus the Composer and int it receives, to repopulateSpannableLinks or
 * renderClickableText.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.compose11.AnnotatedBuilder;
import app.ui.compose11.SpanStyleModel;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;

public final class ChatsClickableTextLambda implements Function2 {
    // Selects which composable function this lambda restarts
    public final int variant;

    public final AnnotatedBuilder receiver;

    public final ChatsContentItem.Message message;

    public final SpanStyleModel callback;

    public final int index;

    public ChatsClickableTextLambda(AnnotatedBuilder annotatedBuilder, ChatsContentItem.Message message, SpanStyleModel spanStyleModel, int index, int variant) {
        this.variant = variant;
        this.receiver = annotatedBuilder;
        this.message = message;
        this.callback = spanStyleModel;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches repopulateSpannableLinks. Any other variant, such as 1 or -1, falls to
        // the default branch and runs renderClickableText.
        switch (this.variant) {
            case 0:
                return ChatsClickableTextKt.repopulateSpannableLinks(this.receiver, this.message, this.callback, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatsClickableTextKt.renderClickableText(this.receiver, this.message, this.callback, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
