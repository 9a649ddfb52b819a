/*
 * Calls a no-argument target picked by a fixed index. On invoke, each instance calls the matching
 * static function among thirty targets in the chat text input, chats list, outbound, delivery and
 * operator profile screens, and returns its result as is. No argument is passed, so no cast can
 * fail here. The index is final, so an instance always calls the same target.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRootKt;
import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;
import ru.telvoro.brivilix3.presentation.chats.ui.cell.ChatItemCellKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPinActionKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsAttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableTextKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBarKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileAppBarKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileIssueQuestionKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;

// Function0 that dispatches to one of several no-argument callbacks chosen by index
public final class NoArgCallbackAdapter implements Function0 {
    /**
     * Values 0 to 28 each map to one target, and 29 and every other value, negatives included, go
     * to the default.
     */
    public final int index;

    public NoArgCallbackAdapter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Targets are grouped by package. Cases 0 and 1 go to the chat text input, 2 to 6 to the
        // chats screens and cells, 7 to 14 to the delivery screen and its components, 15 to 18 to
        // the delivery app bar, and 19 onward to the operator profile.
        switch (index) {
            case 0:
                return ChatTextInputKt.invokeEmptyChatTextInputAction();
            case 1:
                return ChatTextInputKt.invokeUpdateSession();
            case 2:
                return NewChatsScreenRootKt.doNothing();
            case 3:
                return OutboundsEmptyScreenKt.emptyOutboundsAction();
            case 4:
                return ChatItemCellKt.emptyCallback();
            case 5:
                return ChatItemCellKt.emptyAction();
            case 6:
                return OutboundPinActionKt.emptyPinAction();
            case 7:
                return DeliveryChatScreenRootKt.emptyCallback();
            case 8:
                return DeliveryChatScreenRootKt.emptyCancelAction();
            case 9:
                return DeliveryChatScreenRootKt.emptyAction();
            case 10:
                return ChatsAttachedImageWrapperKt.invokeEmptyAction();
            case 11:
                return ChatsClickableTextKt.ignoreViennaAction();
            case 12:
                return ChatsClickableTextKt.ignoreChatCallback();
            case 13:
                return ChatsClickableTextKt.ignoreChatAction();
            case 14:
                return ChatsClickableTextKt.ignoreSecondaryAction();
            // The app bar cases run Three, Zero, One, Two by name, so index 15 calls
            // noOpCallbackThree. The numbers in the names do not follow the case order.
            case 15:
                return DeliveryChatAppBarKt.noOpCallbackThree();
            case 16:
                return DeliveryChatAppBarKt.noOpCallbackZero();
            case 17:
                return DeliveryChatAppBarKt.noOpCallbackOne();
            case 18:
                return DeliveryChatAppBarKt.noOpCallbackTwo();
            case 19:
                return OperatorProfileAppBarKt.noOpAction();
            case 20:
                return OperatorProfileIssueQuestionKt.noOpCallback();
            case 21:
                return OperatorProfileIssueQuestionKt.noOpIssueAction();
            case 22:
                return OperatorProfileScreenKt.noOpCallback();
            case 23:
                return OperatorProfileScreenKt.noOpRetryAction();
            // Cases 22 to 28 and the default all call into OperatorProfileScreenKt, eight targets
            // in one file.
            case 24:
                return OperatorProfileScreenKt.noOpSheetAction();
            case 25:
                return OperatorProfileScreenKt.noOpAction();
            case 26:
                return OperatorProfileScreenKt.noOpContentCallback();
            case 27:
                return OperatorProfileScreenKt.noOpContentAction();
            case 28:
                return OperatorProfileScreenKt.noOpCloseAction();
            // An unknown index lands here instead of raising an error.
            default:
                return OperatorProfileScreenKt.noOpOpenAction();
        }
    }
}
