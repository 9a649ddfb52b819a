/*
 * Builds many two-argument callbacks from one class. Each instance keeps a fixed integer kind, and
 * invoke casts its two untyped arguments to the types the selected target expects, forwards them
 * and returns that target's result unchanged. Kinds 0 to 2 pass a coroutine executor scope and a
 * store intent to the WebSocket and widgets store factories. Kinds 3 and 12 pass a string and a
 * Long to link-click handlers. The other kinds pass a Composer and an Integer to composable
 * content bodies, so an instance runs the same body on every call.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import androidx.compose.runtime.Composer;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.ComposableSingletons$ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellFileSendingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellHeaderKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellLoadingMoreKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellOperatorTypingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ComposableSingletons$ChatCellSelectionWidgetKt;

/** Shared two-argument lambda; {@code kind} selects which body runs. */
public final class ChatDispatchFunction2 implements Function2 {
    /**
     * Selects the body that invoke runs: values 0 to 28 each map to one case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;

    public ChatDispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each cast happens only inside the selected case, so arguments of the wrong type for this
        // kind throw ClassCastException at the first call, not at construction.
        switch (this.kind) {
            case 0:
                // Store cases keep the received order, scope first and intent second, and cast the
                // intent to the exact intent subtype that the target handles.
                return WebSocketStoreFactory$create$1.handleUserAuthorization((CoroutineExecutorScope) p0,
                        (WebSocketStore.Intent.HandleUserAuthorization) p1);
            case 1:
                return WidgetsStoreFactory$create$1.refreshSheetContent((CoroutineExecutorScope) p0,
                        (WidgetsStore.Intent.RefreshSheetContent) p1);
            case 2:
                return WidgetsStoreFactory$create$1.changeSheetVisibility((CoroutineExecutorScope) p0,
                        (WidgetsStore.Intent.ChangeSheetVisibility) p1);
            case 3:
                {
                    // The Long argument goes to the handler first and the string second, which
                    // reverses the order in which invoke receives them.
                    String str = (String) p0;
                    return ChatScreenRootKt.handleLinkClick((Long) p1, str);
                }
            case 4:
                // Cases 4 to 11 forward the composer and the integer in the order received, each
                // to a different content body of the screen root singleton holder.
                return ComposableSingletons$ChatScreenRootKt.titleContent((Composer) p0, (Integer) p1);
            case 5:
                return ComposableSingletons$ChatScreenRootKt.navigationIconContent((Composer) p0, (Integer) p1);
            case 6:
                return ComposableSingletons$ChatScreenRootKt.actionsContent((Composer) p0, (Integer) p1);
            case 7:
                return ComposableSingletons$ChatScreenRootKt.bottomBarContent((Composer) p0, (Integer) p1);
            case 8:
                return ComposableSingletons$ChatScreenRootKt.snackbarContent((Composer) p0, (Integer) p1);
            case 9:
                return ComposableSingletons$ChatScreenRootKt.loadingContent((Composer) p0, (Integer) p1);
            case 10:
                return ComposableSingletons$ChatScreenRootKt.errorContent((Composer) p0, (Integer) p1);
            case 11:
                return ComposableSingletons$ChatScreenRootKt.emptyContent((Composer) p0, (Integer) p1);
            case 12:
                {
                    String str = (String) p0;
                    // Same argument swap as case 3, but routed to the operator message cell's link
                    // handler instead of the screen root's.
                    return ChatCellMessageOperatorKt.handleLinkClick((Long) p1, str);
                }
            case 13:
                // Cases 13 to 22 come in pairs per cell: the odd kind goes to previewContent and
                // the next even kind to darkPreviewContent of the same holder, for example 17 and
                // 18 for the header cell.
                return ComposableSingletons$ChatCellButtonsKt.previewContent((Composer) p0, (Integer) p1);
            case 14:
                return ComposableSingletons$ChatCellButtonsKt.darkPreviewContent((Composer) p0, (Integer) p1);
            case 15:
                return ComposableSingletons$ChatCellFileSendingKt.previewContent((Composer) p0, (Integer) p1);
            case 16:
                return ComposableSingletons$ChatCellFileSendingKt.darkPreviewContent((Composer) p0, (Integer) p1);
            case 17:
                return ComposableSingletons$ChatCellHeaderKt.previewContent((Composer) p0, (Integer) p1);
            case 18:
                return ComposableSingletons$ChatCellHeaderKt.darkPreviewContent((Composer) p0, (Integer) p1);
            case 19:
                return ComposableSingletons$ChatCellLoadingMoreKt.previewContent((Composer) p0, (Integer) p1);
            case 20:
                return ComposableSingletons$ChatCellLoadingMoreKt.darkPreviewContent((Composer) p0, (Integer) p1);
            case 21:
                return ComposableSingletons$ChatCellOperatorTypingKt.previewContent((Composer) p0, (Integer) p1);
            case 22:
                return ComposableSingletons$ChatCellOperatorTypingKt.darkPreviewContent((Composer) p0, (Integer) p1);
            case 23:
                // Cases 23 to 28 and the default all target the selection widget holder.
                return ComposableSingletons$ChatCellSelectionWidgetKt.singleSelectionContent((Composer) p0, (Integer) p1);
            case 24:
                return ComposableSingletons$ChatCellSelectionWidgetKt.multipleSelectionContent((Composer) p0, (Integer) p1);
            case 25:
                return ComposableSingletons$ChatCellSelectionWidgetKt.checkedItemContent((Composer) p0, (Integer) p1);
            case 26:
                return ComposableSingletons$ChatCellSelectionWidgetKt.uncheckedItemContent((Composer) p0, (Integer) p1);
            case 27:
                return ComposableSingletons$ChatCellSelectionWidgetKt.titleContent((Composer) p0, (Integer) p1);
            case 28:
                return ComposableSingletons$ChatCellSelectionWidgetKt.buttonContent((Composer) p0, (Integer) p1);
            default:
                // The default also catches any kind outside 0 to 28, so an out-of-range kind
                // renders the selection widget preview content rather than throwing.
                return ComposableSingletons$ChatCellSelectionWidgetKt.previewContent((Composer) p0, (Integer) p1);
        }
    }
}
