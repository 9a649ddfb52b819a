/*
 * Serves two roles chosen by caseIndex: in case 0 it receives a LazyListScope and passes it,
 * together with nine stored values, to populateChatList; in case 1 it receives a FocusState and
 * keeps the SelectionRegistrar2 in step with it. On a real focus change it records the new value
 * and then starts or ends input. When focus arrives and a layout holder exists, it launches a
 * coroutine with the bring-into-view requester, and when focus leaves it clears the selection. The
 * two constructors store values of different types in the same fields.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.OffsetMapping;

import text.selection.SelectionScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import textinput.ValviNexLevelsRoute;
import androidx.compose.ui.text.input.TextFieldValue;
import textinput.BannerCarouselScope;

import app.ui.pin.SelectionLayoutHolder;
import app.ui.pin.SelectionRegistrar2;
import app.ui.pin.TextBoundaryUtils;

import certificate.viewmodel.MultiTaskContinuation;

import app.coroutines12.CoroutineLauncher;

/**
 * Case 0 fills the chat message list; case 1 handles focus changes of the text field.
 */
public final class ChatMessageListLambda implements Function1 {
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Object bringIntoView;
    public final Object controller;
    public final Object inputWrapper;
    public final Object offsetMapping;
    public final Object scope;
    public final Object scroller;
    public final Object state;
    public final Object textController;
    /**
     * 0 routes to the chat list; any other value routes to the focus handler.
     */
    public final int caseIndex;

    /**
     * Focus-handler constructor with caseIndex 1; scroller holds the TextFieldValue and controller
     * holds the BannerCarouselScope.
     */
    public ChatMessageListLambda(final SelectionRegistrar2 state, final boolean isEnabled, final boolean isReadOnly, final BannerCarouselScope controller, final TextFieldValue scroller, final ValviNexLevelsRoute inputWrapper, final OffsetMapping offsetMapping, final SelectionScope textController, final CoroutineScope scope, final BringIntoViewRequester bringIntoView) {
        this.caseIndex = 1;
        this.state = state;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.controller = controller;
        this.scroller = scroller;
        this.inputWrapper = inputWrapper;
        this.offsetMapping = offsetMapping;
        this.textController = textController;
        this.scope = scope;
        this.bringIntoView = bringIntoView;
    }

    /**
     * List constructor; the Function3 for textController comes before the Function2 for
     * offsetMapping, the same order in which populateChatList receives them.
     */
    public ChatMessageListLambda(final List state, final boolean isEnabled, final boolean isReadOnly, final Function1 controller, final Function1 scroller, final Function2 inputWrapper, final Function3 textController, final Function2 offsetMapping, final Function3 scope, final Function3 bringIntoView) {
        this.caseIndex = 0;
        this.state = state;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.controller = controller;
        this.scroller = scroller;
        this.inputWrapper = inputWrapper;
        this.textController = textController;
        this.offsetMapping = offsetMapping;
        this.scope = scope;
        this.bringIntoView = bringIntoView;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        if (caseIndex == 0) {
            return ChatMessageListKt.populateChatList((List)this.state, this.isEnabled, this.isReadOnly, (Function1)this.controller, (Function1)this.scroller, (Function2)this.inputWrapper, (Function3)this.textController, (Function2)this.offsetMapping, (Function3)this.scope, (Function3)this.bringIntoView, (LazyListScope)o);
        }
        final FocusState focusState = (FocusState)o;
        // Returns early when the registrar already matches the new focus, so repeated callbacks
        // with unchanged focus neither restart nor end input.
        if (((SelectionRegistrar2)this.state).hasFocus() == focusState.isFocused()) {
            return Unit.INSTANCE;
        }
        final SelectionRegistrar2 registrar = (SelectionRegistrar2)this.state;
        // Recorded before input is started or ended, so the checks that follow run after the new
        // focus value is stored.
        registrar.focusedState.setValue(focusState.isFocused());
        // Input is started only for a focused, enabled and editable field
        if (((SelectionRegistrar2)this.state).hasFocus() && this.isEnabled && !this.isReadOnly) {
            TextBoundaryUtils.startInput((BannerCarouselScope)this.controller, (SelectionRegistrar2)this.state, (TextFieldValue)this.scroller, (ValviNexLevelsRoute)this.inputWrapper, (OffsetMapping)this.offsetMapping);
        }
        else {
            // Runs when focus was lost, and also when the field just gained focus but is disabled
            // or read-only.
            TextBoundaryUtils.endInput((SelectionRegistrar2)this.state);
        }
        if (focusState.isFocused()) {
            final SelectionLayoutHolder layoutHolder = ((SelectionRegistrar2)this.state).getLayoutHolder();
            // With no layout holder the coroutine is not launched; the focus change is still
            // recorded and input still started.
            if (layoutHolder != null) {
                CoroutineLauncher.launch((CoroutineScope)this.scope, null, null, new MultiTaskContinuation((BringIntoViewRequester)this.bringIntoView, (TextFieldValue)this.scroller, (SelectionRegistrar2)this.state, layoutHolder, (OffsetMapping)this.offsetMapping, null, 7), 3);
            }
        }
        // Runs after endInput above, so losing focus both stops input and clears the selection.
        if (!focusState.isFocused()) {
            ((SelectionScope)this.textController).deselect(null);
        }
        return Unit.INSTANCE;
    }
}
