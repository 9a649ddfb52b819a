/*
 * Context menu helpers for text: they wrap elements or lambdas as modifiers, gather menu items
 * from descendant nodes, and move a rect between coordinate spaces. createDataProvider collects
 * items into an EventHub through a visitor, then walks the hub's primary queue. During that walk
 * it drops or collapses separators and drops any item rejected by a function in the secondary
 * queue, then wraps the result for the menu.
 */
package app.blur;

import app.ui.compose.EventHandlerRef;

import app.data.ComposeStateUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.DelegatableNode;

import collection.ContextMenuItemList;
import collection.ItemListView;
import collection.SelectionState;

import text.selection.InterceptorSession;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rectfactory.LazyFactory;

import app.events6.TaggedDispatcher;

import events3.EventHub;

import app.accountclose.events.DispatchLambda;

import textcontext.ContextMenuItem;
import textcontext.SeparatorItem;

public abstract class ContextMenuKt {

    public static final Modifier applyTextContextMenu(
            Modifier modifier,
            TaggedDispatcher coroutineScope,
            Function1 getTextLayoutResult,
            InterceptorSession interceptor,
            Function1 onPositionChanged
    ) {
        return modifier.l(
                new ContextMenuNodeElement(
                        coroutineScope,
                        getTextLayoutResult,
                        interceptor,
                        onPositionChanged
                )
        );
    }

    public static final x1.c_2 createDataProvider(DelegatableNode node) {
        EventHub exceptionHandler = new EventHub();
        // The visitor receives this reference to the hub's addFilter method along with a builder
        // bound to the same hub.
        EventHandlerRef eventHandlerRef = new EventHandlerRef(1, exceptionHandler, EventHub.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 13);

        DispatchLambda builderLambda = new DispatchLambda(exceptionHandler, 4);
        DispatchLambda visitor = new DispatchLambda(builderLambda, eventHandlerRef);
        // Visits only descendants registered under SybeZaComponent2.KEY, in traversal order,
        // which becomes the item order.
        ComposeStateUtils.traverseDescendants(node, SybeZaComponent2.KEY, visitor);

        ContextMenuItemList contextMenuItemList = new ContextMenuItemList();

        SelectionState eventLog = exceptionHandler.primaryQueue;
        Object[] eventsAsList = eventLog.elements;
        int count = eventLog.size;
        SeparatorItem separator = SeparatorItem.instance;
        // atStart turns false after the first item that is not a leading separator, even if a
        // filter then rejects that item; for example [A rejected, separator, B] yields [separator,
        // B].
        boolean atStart = true;
        // lastAdded only tracks items actually added, so a rejected item between separators does
        // not stop collapsing: [X, separator, Y rejected, separator, Z] yields [X, separator, Z].
        ContextMenuItem lastAdded = null;

        for (int i = 0; i < count; i++) {
            ContextMenuItem contextMenuItem = (ContextMenuItem) eventsAsList[i];
            // Leading separators are dropped
            if (atStart && contextMenuItem == separator) {
                continue;
            }

            selectionStoppedCheck:
            {
                // Consecutive separators collapse into one; other items must pass every filter
                if (contextMenuItem == separator && lastAdded == separator) {
                    break selectionStoppedCheck;
                }
                if (contextMenuItem != separator) {
                    SelectionState queues = exceptionHandler.secondaryQueue;
                    Object[] items = queues.elements;
                    int size = queues.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        // The first filter that returns false rejects the item; with no filters,
                        // every non-separator item is kept.
                        if (!(Boolean) ((Function1) items[i2]).invoke(contextMenuItem)) {
                            break selectionStoppedCheck;
                        }
                    }
                }
                contextMenuItemList.add(contextMenuItem);
                lastAdded = contextMenuItem;
            }
            atStart = false;
        }

        // A trailing separator is dropped
        ContextMenuItem trailing = !contextMenuItemList.isEmpty()
                ? (ContextMenuItem) contextMenuItemList.elements[contextMenuItemList.size - 1]
                : null;
        if (trailing == separator) {
            contextMenuItemList.removeAt(contextMenuItemList.size - 1);
        }

        Object emptyData = x1.c_2.b_3;
        ItemListView listView = contextMenuItemList.listView;
        // The list view is created once and cached on the list, so repeated reads share one
        // wrapper.
        if (listView == null) {
            listView = new ItemListView(contextMenuItemList);
            contextMenuItemList.listView = listView;
        }
        return new x1.c_2(listView);
    }

    public static final Modifier withContextMenuContent(Modifier modifier, Function2 contextMenu) {
        return modifier.l(new SuspendFunctionHolder(contextMenu));
    }

    public static final Rect translateRect(Rect rect, LayoutCoordinates fromCoordinates, LayoutCoordinates toCoordinates) {
        // Unless both coordinates report p(), the result is Rect.Companion.getZero() rather than a translated
        // rect.
        if (fromCoordinates.p() && toCoordinates.p()) {
            long topLeft = rect.getTopLeft();
            // Only the top-left corner is mapped; the size is kept unchanged.
            return LazyFactory.fromOffsetAndSize(toCoordinates.P(d0_2.e(fromCoordinates), topLeft), rect.getSize());
        }
        return Rect.Companion.getZero();
    }

    public static final Modifier createContentNode(Function2 lambda) {
        // Returns the holder itself as the modifier instead of joining it to an existing chain.
        return new SuspendLambdaHolder(lambda);
    }

}
