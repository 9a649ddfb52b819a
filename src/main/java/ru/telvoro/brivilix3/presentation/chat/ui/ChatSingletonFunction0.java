/*
 * Supplies placeholder click callbacks for chat screen and cell components from one zero-argument
 * class. Each instance holds a fixed kind, and invoke returns the result of the matching noOp
 * function. There are thirty bodies, cases 0 to 28 plus the default, grouped by component file:
 * the screen root, the buttons cell, then part components such as attached files, clickable text,
 * indicators, quoted content and widget list items, and finally the app bar, scroll button, search
 * navigation and text input. Kind is the only state, so an instance of a given kind can be shared.
 */
package ru.telvoro.brivilix3.presentation.chat.ui;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedFileKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorFileKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorImageKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderHistoryErrorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckboxKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemAccountKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemCardKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatScrollButtonKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchNavigationKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;

/** Shared no-argument lambda; {@code kind} selects which body runs. */
public final class ChatSingletonFunction0 implements Function0 {
    /**
     * Values 0 to 28 each pick one noOp target, and any other value falls to the text input attach
     * placeholder.
     */
    public final int kind;

    public ChatSingletonFunction0(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 belong to the screen root, and later cases follow the component
                // files in the order listed in the imports.
                return ChatScreenRootKt.noOpBackClick();
            case 1:
                return ChatScreenRootKt.noOpDismiss();
            case 2:
                return ChatCellButtonsKt.noOpClick();
            case 3:
                return AttachedFileKt.noOpClick();
            case 4:
                return AttachedFileKt.noOpRetryClick();
            case 5:
                return AttachedImageWrapperKt.noOpClick();
            case 6:
                // Cases 6 to 9 all target clickable text, one placeholder per gesture kind it
                // accepts.
                return ChatClickableTextKt.noOpClick();
            case 7:
                return ChatClickableTextKt.noOpLongClick();
            case 8:
                return ChatClickableTextKt.noOpLinkClick();
            case 9:
                return ChatClickableTextKt.noOpPhoneClick();
            case 10:
                return IndicatorFileKt.noOpClick();
            case 11:
                return IndicatorFileKt.noOpRetryClick();
            case 12:
                return IndicatorImageKt.noOpClick();
            case 13:
                return OperatorAvatarWrapperKt.noOpClick();
            case 14:
                return PlaceholderHistoryErrorKt.noOpRetryClick();
            case 15:
                // Cases 15 to 18 cover quoted content: click, close, image and file.
                return QuotedContentKt.noOpClick();
            case 16:
                return QuotedContentKt.noOpCloseClick();
            case 17:
                return QuotedContentKt.noOpImageClick();
            case 18:
                return QuotedContentKt.noOpFileClick();
            case 19:
                return SelectionCheckboxKt.noOpCheckedChange();
            case 20:
                return WidgetListItemAccountKt.noOpClick();
            case 21:
                return WidgetListItemCardKt.noOpClick();
            case 22:
                return ChatAppBarKt.noOpBackClick();
            case 23:
                return ChatAppBarKt.noOpSearchClick();
            case 24:
                return ChatScrollButtonKt.noOpClick();
            case 25:
                // Cases 25 to 27 cover search navigation: up, down and close.
                return ChatSearchNavigationKt.noOpUpClick();
            case 26:
                return ChatSearchNavigationKt.noOpDownClick();
            case 27:
                return ChatSearchNavigationKt.noOpCloseClick();
            case 28:
                return ChatTextInputKt.noOpSendClick();
            default:
                // The default is text input's attach placeholder, so an unexpected kind yields
                // that callback rather than an error.
                return ChatTextInputKt.noOpAttachClick();
        }
    }
}
