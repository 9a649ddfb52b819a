/*
 * Defers an image request for one of three chat image composables. invoke passes the stored source
 * to the provideImage function of AttachedImageContentKt for kind 0 and OperatorAvatarContentKt
 * for kind 1. Any other kind goes to QuotedImageContentKt, and invoke returns whatever that
 * function returns.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function0;

public final class ImageContentThunk implements Function0 {
    public final int kind;
    public final okhttp3.b source;

    public ImageContentThunk(okhttp3.b source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttachedImageContentKt.provideImage(this.source);
            case 1:
                return OperatorAvatarContentKt.provideImage(this.source);
            default:
                return QuotedImageContentKt.provideImage(this.source);
        }
    }
}
