/*
 * Restarts composable screens and previews through one shared two-argument callback. Each instance
 * holds a fixed int kind and a captured int $message. invoke casts its arguments to a Composer and
 * an int, then forwards $message, the composer and the changed value, in that order, to the
 * restart function that kind selects. The target's return value becomes invoke's result.
 */
package ru.telvoro.brivilix3.presentation.chat.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellFileSendingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeaderKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellLoadingMoreKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTypingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellSelectionWidgetKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AnimateDottedTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorFileKt;

/** Shared recomposition lambda capturing one int; {@code kind} selects which body runs. */
public final class ChatCellComposeFunction2 implements Function2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever restart function kind selects; invoke is
     * its only reader here.
     */
    public final int $message;

    /**
     * The captured int comes first and kind second, so swapping the two arguments silently selects
     * a different body.
     */
    public ChatCellComposeFunction2(int message, int kind) {
        this.kind = kind;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Both casts run before the switch, so a wrong argument type fails for every kind, and
        // unboxing p1 into an int throws NullPointerException when p1 is null.
        int kind = this.kind;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 restart the screen root and its preview.
                return ChatScreenRootKt.chatScreenRootRestart($message, composer, changed);
            case 1:
                return ChatScreenRootKt.chatScreenPreviewRestart($message, composer, changed);
            case 2:
                // Kinds 2 to 11 pair each cell's preview restart with its dark preview restart,
                // two per cell file, for example 6 and 7 for the header cell.
                return ChatCellButtonsKt.previewRestart($message, composer, changed);
            case 3:
                return ChatCellButtonsKt.darkPreviewRestart($message, composer, changed);
            case 4:
                return ChatCellFileSendingKt.previewRestart($message, composer, changed);
            case 5:
                return ChatCellFileSendingKt.darkPreviewRestart($message, composer, changed);
            case 6:
                return ChatCellHeaderKt.previewRestart($message, composer, changed);
            case 7:
                return ChatCellHeaderKt.darkPreviewRestart($message, composer, changed);
            case 8:
                return ChatCellLoadingMoreKt.previewRestart($message, composer, changed);
            case 9:
                return ChatCellLoadingMoreKt.darkPreviewRestart($message, composer, changed);
            case 10:
                return ChatCellOperatorTypingKt.previewRestart($message, composer, changed);
            case 11:
                return ChatCellOperatorTypingKt.darkPreviewRestart($message, composer, changed);
            case 12:
                // Kinds 12 to 21 are the ten selection widget preview variants.
                return ChatCellSelectionWidgetKt.singlePreviewRestart($message, composer, changed);
            case 13:
                return ChatCellSelectionWidgetKt.multiplePreviewRestart($message, composer, changed);
            case 14:
                return ChatCellSelectionWidgetKt.checkedPreviewRestart($message, composer, changed);
            case 15:
                return ChatCellSelectionWidgetKt.uncheckedPreviewRestart($message, composer, changed);
            case 16:
                return ChatCellSelectionWidgetKt.disabledPreviewRestart($message, composer, changed);
            case 17:
                return ChatCellSelectionWidgetKt.loadingPreviewRestart($message, composer, changed);
            case 18:
                return ChatCellSelectionWidgetKt.errorPreviewRestart($message, composer, changed);
            case 19:
                return ChatCellSelectionWidgetKt.emptyPreviewRestart($message, composer, changed);
            case 20:
                return ChatCellSelectionWidgetKt.longTextPreviewRestart($message, composer, changed);
            case 21:
                return ChatCellSelectionWidgetKt.darkPreviewRestart($message, composer, changed);
            case 22:
                // Kinds 22 to 28 and the default restart previews of cell part components.
                return AnimateDottedTextKt.previewRestart($message, composer, changed);
            case 23:
                return AttachedImageWrapperKt.previewRestart($message, composer, changed);
            case 24:
                return AttachedImageWrapperKt.darkPreviewRestart($message, composer, changed);
            case 25:
                return ChatClickableTextKt.previewRestart($message, composer, changed);
            case 26:
                return ChatClickableTextKt.darkPreviewRestart($message, composer, changed);
            case 27:
                return IndicatorFileKt.previewRestart($message, composer, changed);
            case 28:
                return IndicatorFileKt.darkPreviewRestart($message, composer, changed);
            default:
                // Any kind outside 0 to 28 lands here, so an unexpected kind restarts the file
                // indicator error preview.
                return IndicatorFileKt.errorPreviewRestart($message, composer, changed);
        }
    }
}
