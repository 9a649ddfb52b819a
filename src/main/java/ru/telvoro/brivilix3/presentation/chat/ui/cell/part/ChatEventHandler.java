/*
 * Bundles three unrelated one-argument callbacks behind a single Function1, each built by its own
 * constructor that sets kind. Kind 0 forwards an integer from clickable text to
 * ChatClickableTextKt.handleTextAction. Kind 1 fills a LazyListScope with the delivery chat
 * message list. Kind 2 reacts to a tap at an offset inside a text field. The Object fields target,
 * firstHandler, secondHandler and extra hold different types per kind and are cast back inside
 * invoke.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.OffsetMapping;

import editing.EditState;
import editing.EditValue;

import geometry.OffsetMath;

import actions.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ranges.RangeFactory;

import androidx.compose.ui.text.AnnotatedString;

import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatMessageListKt;

import text.selection.SelectionScope;

import textfield.SelectionCallback;
import app.ui.pin.SelectionLayoutHolder;
import app.ui.pin.SelectionRegistrar2;
import textfield.TapHandleMode;

public final class ChatEventHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object extra;

    /**
     * For kind 0, the Integer passed to invoke becomes the last argument, after the flags, text,
     * both callbacks and the Context.
     */
    public ChatEventHandler(boolean firstFlag, boolean secondFlag, AnnotatedString annotatedText, Function0 linkClickCallback, Function0 actionDoneCallback, Context context) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = annotatedText;
        this.firstHandler = linkClickCallback;
        this.secondHandler = actionDoneCallback;
        this.extra = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    AnnotatedString annotatedText = (AnnotatedString) this.target;
                    Function0 linkClickCallback = (Function0) this.firstHandler;
                    Function0 actionDoneCallback = (Function0) this.secondHandler;
                    Context context = (Context) this.extra;
                    // A null or non-Integer argument throws here, before handleTextAction is
                    // called.
                    int value = ((Integer) argument).intValue();
                    return ChatClickableTextKt.handleTextAction(this.firstFlag, this.secondFlag, annotatedText, linkClickCallback, actionDoneCallback, context, value);
                }
            case 1:
                {
                    List messages = (List) this.target;
                    Function1 onMessageWidgetClick = (Function1) this.firstHandler;
                    Function3 onMessageCorrectionWidgetClick = (Function3) this.secondHandler;
                    Function3 onMessageSelected = (Function3) this.extra;
                    LazyListScope scope = (LazyListScope) argument;
                    // This branch only adds items to the given scope. Both flags and all three
                    // message callbacks go straight to messageListContent, which decides their
                    // effect.
                    return DeliveryChatMessageListKt.messageListContent(messages, this.firstFlag, this.secondFlag, onMessageWidgetClick, onMessageCorrectionWidgetClick, onMessageSelected, scope);
                }
            default:
                {
                    SelectionRegistrar2 state = (SelectionRegistrar2) this.target;
                    t_2 focusRequester = (t_2) this.firstHandler;
                    SelectionScope selectionScope = (SelectionScope) this.secondHandler;
                    OffsetMapping offsetMapping = (OffsetMapping) this.extra;
                    OffsetMath offset = (OffsetMath) argument;
                    // Tap on the field: request focus if unfocused, then place the cursor at the tapped offset.
                    if (!state.isFocused()) {
                        t_2.b(focusRequester);
                    } else if (!this.firstFlag) {
                        SoftwareKeyboardController keyboardController = state.keyboardController;
                        if (keyboardController != null) {
                            keyboardController.b();
                        }
                    }
                    // Cursor placement runs only when the field reports focus at this point and
                    // secondFlag is set; otherwise the tap ends after the focus step.
                    if (state.isFocused() && this.secondFlag) {
                        // Outside Selection handle mode the tap moves the cursor; in Selection
                        // mode it is passed to selectionScope.handleTap instead.
                        if (state.getHandleMode() != TapHandleMode.Selection) {
                            SelectionLayoutHolder layout = state.getLayoutResult();
                            // Without a layout result the position cannot become a text offset, so
                            // the tap changes nothing.
                            if (layout != null) {
                                long position = offset.packedValue;
                                EditState editState = state.editState;
                                SelectionCallback onValueChange = state.onValueChange;
                                // The packed tap position is turned into a layout offset and then
                                // through offsetMapping.g. Using that value for both ends gives a
                                // collapsed range; a result of 7 yields the range 7..7.
                                int cursor = offsetMapping.g(layout.offsetForPosition(position, true));
                                // The copy carrying the new range goes to onValueChange, not into
                                // editState directly, so the owner of the value applies it.
                                onValueChange.invoke(EditValue.copyDefault(editState.value, null, RangeFactory.of(cursor, cursor), 5));
                                // Cursor handle mode is set only for non-empty text, so an empty
                                // field keeps its current handle mode.
                                if (state.textDelegate.text.content.length() > 0) {
                                    TapHandleMode cursorMode = TapHandleMode.Cursor;
                                    ((MutableState) state.handleModeState).setValue(cursorMode);
                                }
                            }
                        } else {
                            selectionScope.handleTap(offset);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * For kind 2, firstFlag gates the keyboard call on an already focused field and secondFlag
     * enables cursor placement.
     */
    public ChatEventHandler(SelectionRegistrar2 selectionRegistrar2, t_2 focusRequester, boolean firstFlag, boolean secondFlag, SelectionScope selectionScope, OffsetMapping offsetMapping) {
        this.kind = 2;
        this.target = selectionRegistrar2;
        this.firstHandler = focusRequester;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondHandler = selectionScope;
        this.extra = offsetMapping;
    }

    /**
     * For kind 1, the list is kept as a raw List and handed on together with the three message
     * callbacks.
     */
    public ChatEventHandler(List list, boolean firstFlag, boolean secondFlag, Function1 onMessageWidgetClick, Function3 onMessageCorrectionWidgetClick, Function3 onMessageSelected) {
        this.kind = 1;
        this.target = list;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstHandler = onMessageWidgetClick;
        this.secondHandler = onMessageCorrectionWidgetClick;
        this.extra = onMessageSelected;
    }
}
