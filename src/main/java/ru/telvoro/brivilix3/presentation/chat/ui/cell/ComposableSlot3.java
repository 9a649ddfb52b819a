/*
 * Dispatches three-argument Compose lambdas by the same integer-tag scheme as ComposableSlot2,
 * with a slot argument ahead of the Composer and changed flags. The argument's type depends on
 * kind: a String for text content, a ChatMediaUrl for media content, a Coil
 * SubcomposeAsyncImageScope for image content, and a BoxScope for the swipeable container. invoke
 * casts the argument to what the chosen function expects and unboxes the flags. A caller must
 * therefore pair each kind with an argument of the matching type.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import coil3.compose.SubcomposeAsyncImageScope;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$AttachedImageContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$AttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$OperatorAvatarContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$QuotePartKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$QuotedContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$QuotedImageContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.ComposableSingletons$SwipeableContainerKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatMessageListKt;

public final class ComposableSlot3 implements Function3 {
    /**
     * Kinds 0 to 28 are listed explicitly; 29 and any value outside that range reach the
     * ChatMessageList text content.
     */
    public final int kind;

    public ComposableSlot3(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object argument, Object composerObject, Object changedObject) {
        // Each case casts inside its own branch, so a mismatched argument throws
        // ClassCastException only when that kind runs. For example, kind 1 given a String fails at
        // the ChatMediaUrl cast.
        switch (this.kind) {
            case 0:
                // The operator message cell interleaves its entries. Kinds 0, 2, 3 and 5 take a
                // String, while kinds 1 and 4 take a ChatMediaUrl.
                return ComposableSingletons$ChatCellMessageOperatorKt.firstTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 1:
                return ComposableSingletons$ChatCellMessageOperatorKt.firstMediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 2:
                return ComposableSingletons$ChatCellMessageOperatorKt.secondTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 3:
                return ComposableSingletons$ChatCellMessageOperatorKt.thirdTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 4:
                return ComposableSingletons$ChatCellMessageOperatorKt.secondMediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 5:
                return ComposableSingletons$ChatCellMessageOperatorKt.fourthTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 6:
                // The user message cell alternates by parity. Even kinds 6, 8 and 10 take a
                // ChatMediaUrl, and odd kinds 7, 9 and 11 take a String.
                return ComposableSingletons$ChatCellMessageUserKt.firstMediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 7:
                return ComposableSingletons$ChatCellMessageUserKt.firstTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 8:
                return ComposableSingletons$ChatCellMessageUserKt.secondMediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 9:
                return ComposableSingletons$ChatCellMessageUserKt.secondTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 10:
                return ComposableSingletons$ChatCellMessageUserKt.thirdMediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 11:
                return ComposableSingletons$ChatCellMessageUserKt.thirdTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 12:
                // Kinds 12 to 14 all belong to the operator typing cell and all take a String.
                return ComposableSingletons$ChatCellOperatorTypingKt.firstTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 13:
                return ComposableSingletons$ChatCellOperatorTypingKt.secondTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 14:
                return ComposableSingletons$ChatCellOperatorTypingKt.thirdTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 15:
                // Kinds 15, 19 and 27 receive the SubcomposeAsyncImageScope that Coil passes into
                // SubcomposeAsyncImage content slots, not plain data.
                return ComposableSingletons$AttachedImageContentKt.imageContent((SubcomposeAsyncImageScope) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 16:
                // Kinds 16 and 17 take a String and kind 18 a ChatMediaUrl, all for the attached
                // image wrapper.
                return ComposableSingletons$AttachedImageWrapperKt.firstTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 17:
                return ComposableSingletons$AttachedImageWrapperKt.secondTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 18:
                return ComposableSingletons$AttachedImageWrapperKt.mediaContent((ChatMediaUrl) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 19:
                return ComposableSingletons$OperatorAvatarContentKt.imageContent((SubcomposeAsyncImageScope) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 20:
                // Kinds 20 to 26 all take a String: one quote part entry, then six quoted content
                // entries.
                return ComposableSingletons$QuotePartKt.textContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 21:
                return ComposableSingletons$QuotedContentKt.firstTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 22:
                return ComposableSingletons$QuotedContentKt.secondTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 23:
                return ComposableSingletons$QuotedContentKt.thirdTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 24:
                return ComposableSingletons$QuotedContentKt.fourthTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 25:
                return ComposableSingletons$QuotedContentKt.fifthTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 26:
                return ComposableSingletons$QuotedContentKt.sixthTextContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 27:
                return ComposableSingletons$QuotedImageContentKt.imageContent((SubcomposeAsyncImageScope) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 28:
                // Kind 28 is the only entry whose argument is a layout scope, the BoxScope of the
                // swipe container.
                return ComposableSingletons$SwipeableContainerKt.boxContent((BoxScope) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                // The default casts to String, so an out-of-range kind paired with a non-String
                // argument throws instead of rendering.
                return ComposableSingletons$ChatMessageListKt.textContent((String) argument, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
