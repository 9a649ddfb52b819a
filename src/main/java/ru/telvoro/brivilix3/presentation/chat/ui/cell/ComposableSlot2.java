/*
 * Dispatches Compose content lambdas for the chat cell UI through one Function2 class, choosing
 * the target by an integer tag. Each instance keeps only the kind given to its constructor. When
 * Compose calls invoke with a Composer and the changed-flags integer, invoke unboxes them and
 * forwards both to the matching static content function of one ComposableSingletons holder.
 * Because kind is the only state, two instances with the same kind behave the same way.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$AnimateDottedTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$AttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$ChatBubbleKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$ChatClickableTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$IndicatorFileKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$IndicatorImageKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$MessageWithStatusWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$OperatorAvatarWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$PlaceholderAvatarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$PlaceholderErrorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ComposableSingletons$PlaceholderHistoryErrorKt;

public final class ComposableSlot2 implements Function2 {
    /**
     * Kinds 0 to 28 each map to one explicit case. The value 29, and every other value including
     * negatives, falls to the PlaceholderHistoryError content.
     */
    public final int kind;

    public ComposableSlot2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The casts below throw ClassCastException if the arguments are not a Composer and an
        // Integer. A null changed argument throws NullPointerException when it is unboxed.
        int slot = this.kind;
        Composer composer = (Composer) composerObject;
        // The changed flags go through exactly as received. ChatClickableSlot kind 2 and
        // ComposableCallback mode 1 instead rebuild their flags with updateChangedFlags.
        int changed = ((Integer) changedObject).intValue();
        // Cases run holder by holder: 0-2 selection widget, 3 dotted text, 4-6 attached image
        // wrapper, 7 bubble, 8-9 clickable text, 10-13 file indicator, 14-17 image indicator,
        // 18-21 status wrapper, 22-25 operator avatar, 26 placeholder avatar, 27-28 placeholder
        // error. Inserting an entry renumbers every later kind, which changes what existing kind
        // values render.
        switch (slot) {
            case 0:
                return ComposableSingletons$ChatCellSelectionWidgetKt.firstContent(composer, changed);
            case 1:
                return ComposableSingletons$ChatCellSelectionWidgetKt.secondContent(composer, changed);
            case 2:
                return ComposableSingletons$ChatCellSelectionWidgetKt.thirdContent(composer, changed);
            case 3:
                return ComposableSingletons$AnimateDottedTextKt.content(composer, changed);
            case 4:
                return ComposableSingletons$AttachedImageWrapperKt.firstContent(composer, changed);
            case 5:
                return ComposableSingletons$AttachedImageWrapperKt.secondContent(composer, changed);
            case 6:
                return ComposableSingletons$AttachedImageWrapperKt.thirdContent(composer, changed);
            case 7:
                return ComposableSingletons$ChatBubbleKt.content(composer, changed);
            case 8:
                return ComposableSingletons$ChatClickableTextKt.firstContent(composer, changed);
            case 9:
                return ComposableSingletons$ChatClickableTextKt.secondContent(composer, changed);
            case 10:
                return ComposableSingletons$IndicatorFileKt.firstContent(composer, changed);
            case 11:
                return ComposableSingletons$IndicatorFileKt.secondContent(composer, changed);
            case 12:
                return ComposableSingletons$IndicatorFileKt.thirdContent(composer, changed);
            case 13:
                return ComposableSingletons$IndicatorFileKt.fourthContent(composer, changed);
            case 14:
                return ComposableSingletons$IndicatorImageKt.firstContent(composer, changed);
            case 15:
                return ComposableSingletons$IndicatorImageKt.secondContent(composer, changed);
            case 16:
                return ComposableSingletons$IndicatorImageKt.thirdContent(composer, changed);
            case 17:
                return ComposableSingletons$IndicatorImageKt.fourthContent(composer, changed);
            case 18:
                return ComposableSingletons$MessageWithStatusWrapperKt.firstContent(composer, changed);
            case 19:
                return ComposableSingletons$MessageWithStatusWrapperKt.secondContent(composer, changed);
            case 20:
                return ComposableSingletons$MessageWithStatusWrapperKt.thirdContent(composer, changed);
            case 21:
                return ComposableSingletons$MessageWithStatusWrapperKt.fourthContent(composer, changed);
            case 22:
                return ComposableSingletons$OperatorAvatarWrapperKt.firstContent(composer, changed);
            case 23:
                return ComposableSingletons$OperatorAvatarWrapperKt.secondContent(composer, changed);
            case 24:
                return ComposableSingletons$OperatorAvatarWrapperKt.thirdContent(composer, changed);
            case 25:
                return ComposableSingletons$OperatorAvatarWrapperKt.fourthContent(composer, changed);
            case 26:
                return ComposableSingletons$PlaceholderAvatarKt.content(composer, changed);
            case 27:
                return ComposableSingletons$PlaceholderErrorKt.firstContent(composer, changed);
            case 28:
                return ComposableSingletons$PlaceholderErrorKt.secondContent(composer, changed);
            // A mistyped or out-of-range kind does not fail here; it renders the history-error
            // placeholder.
            default:
                return ComposableSingletons$PlaceholderHistoryErrorKt.content(composer, changed);
        }
    }
}
