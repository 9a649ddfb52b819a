/*
 * Serves many one-argument callbacks, from store bootstrapping to Compose UI events, text layout
 * and drawing, through one function object whose kind, set at construction, picks the target.
 * Unlike the executor dispatchers, it holds no scope or factory. Each branch casts the sole
 * argument to the type its handler takes and returns that handler's result as Object. Kinds 0 to 2
 * reach store setup code, and 3 to 29 reach static functions in the chat screen, cell, part and
 * component UI files.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextLayoutResult;

import ru.telvoro.brivilix3.domain.model.ChatButton;
import ru.telvoro.brivilix3.framework.base.MviView;
import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellSelectionWidgetKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableTextKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoSearchResultsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ViennaTextPreciseWidthKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatMessageListKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInputKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTabsAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatWidgetSheetKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatViennaTabsKt;

public final class ChatViewEventDispatcher implements Function1 {
    /**
     * Only 0 to 28 are matched explicitly; any other value takes the default branch, which treats
     * the argument as an Integer tab change.
     */
    public final int kind;

    public ChatViewEventDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes a CoroutineBootstrapperScope rather than an executor scope, so it
                // serves store bootstrapping, not intent handling.
                return TextInputStoreFactory$create$1.bootstrapRestoreDraft((CoroutineBootstrapperScope) argument);
            case 1:
                return WebSocketStoreFactory$create$1.onUnitEvent((Unit) argument);
            case 2:
                return WidgetsStoreFactory$create$1.setupExecutor((fc.d_2) argument);
            case 3:
                // View events from several screens and cells use kinds 3, 6, 8, 9, 15, 19, 20, 22,
                // 23, 26 and 27, each with its own handler. Reusing another file's kind sends the
                // event to the wrong handler with no type error, since every one of them casts to
                // MviView.ViewEvent.
                return ChatScreenRootKt.onViewEvent((MviView.ViewEvent) argument);
            case 4:
                // Kinds 4, 7 and 21 take a boxed Long; an Integer argument fails this cast even if
                // its value fits.
                return ChatScreenRootKt.onLongValue((Long) argument);
            case 5:
                return ChatCellButtonsKt.onButtonClick((ChatButton) argument);
            case 6:
                return ChatCellMessageOperatorKt.onViewEvent((MviView.ViewEvent) argument);
            case 7:
                return ChatCellMessageOperatorKt.onLongValue((Long) argument);
            case 8:
                return ChatCellMessageUserKt.onViewEvent((MviView.ViewEvent) argument);
            case 9:
                return ChatCellSelectionWidgetKt.onViewEvent((MviView.ViewEvent) argument);
            case 10:
                return ComposableSingletons$ChatCellButtonsKt.onFirstButtonClick((ChatButton) argument);
            case 11:
                return ComposableSingletons$ChatCellButtonsKt.onSecondButtonClick((ChatButton) argument);
            case 12:
                // Kinds 12, 14 and 18 all take a TextLayoutResult, so a swapped kind between the
                // clickable-text and precise-width handlers also goes unnoticed by the cast.
                return ChatClickableTextKt.onTextLayout((TextLayoutResult) argument);
            case 13:
                return ChatClickableTextKt.onIntValue((Integer) argument);
            case 14:
                return ChatClickableTextKt.onTextLayoutChanged((TextLayoutResult) argument);
            case 15:
                return PlaceholderNoSearchResultsKt.onViewEvent((MviView.ViewEvent) argument);
            case 16:
                // Kinds 16 and 17 both take a DrawScope and target the quoted-content drawing
                // functions.
                return QuotedContentKt.drawContent((DrawScope) argument);
            case 17:
                return QuotedContentKt.drawQuoteContent((DrawScope) argument);
            case 18:
                return ViennaTextPreciseWidthKt.onTextLayout((TextLayoutResult) argument);
            case 19:
                return ChatAppBarKt.onViewEvent((MviView.ViewEvent) argument);
            case 20:
                return ChatMessageListKt.onViewEvent((MviView.ViewEvent) argument);
            case 21:
                return ChatMessageListKt.onLongValue((Long) argument);
            case 22:
                return ChatSearchInputKt.onViewEvent((MviView.ViewEvent) argument);
            case 23:
                return ChatTabsAppBarKt.onViewEvent((MviView.ViewEvent) argument);
            case 24:
                return ChatTabsAppBarKt.onTabSelected((Integer) argument);
            case 25:
                // Kind 25 receives an AnimatedContentTransitionScope, and its result is whatever
                // the text-input transition function builds from it.
                return ChatTextInputKt.contentTransition((AnimatedContentTransitionScope) argument);
            case 26:
                return ChatTextInputKt.onViewEvent((MviView.ViewEvent) argument);
            case 27:
                return ChatWidgetSheetKt.onViewEvent((MviView.ViewEvent) argument);
            case 28:
                // Kinds 13, 24, 28 and the default all take a boxed Integer, so tab indices here
                // and in the tabs app bar share that type.
                return ComposableSingletons$ChatViennaTabsKt.onFirstTabChange((Integer) argument);
            default:
                return ComposableSingletons$ChatViennaTabsKt.onSecondTabChange((Integer) argument);
        }
    }
}
