/*
 * Adds one text context-menu item for each activity returned by resolveActivities for the given
 * context. addProcessTextItems labels each item with the activity's own label and attaches a
 * ProcessTextItemAction. When clicked, that action calls the shared itemAction (TextMenuAction
 * kind 0), which launches the activity with the selected text. Both shared callbacks are created
 * once in the static initializer.
 */
package textmenu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.budget.viewmodel.StateMapperFunction;
import app.ui.compose11.SelectionRange;

import events3.EventHub;

import textcontext.IndexedAction;
import textcontext.TextMenuItem;

public abstract class ProcessTextMenu {
    public static final TextMenuAction itemAction;
    public static final StateMapperFunction resolveActivities;

    static {
        resolveActivities = new StateMapperFunction(1);
        itemAction = new TextMenuAction(0);
    }

    public static final void addProcessTextItems(EventHub eventHub, Context context, boolean z, CharSequence charSequence, long j) {
        // Nothing is added when the selection is collapsed or the text is empty, so no menu entry
        // can ever send an empty selection.
        if (SelectionRange.isCollapsed(j) || charSequence.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = (List) resolveActivities.invoke(context);
        // flush is called only when there is at least one target. An empty list leaves the hub
        // untouched.
        if (!list.isEmpty()) {
            eventHub.flush();
            int size = list.size();
            for (int i = 0; i < size; i += 1) {
                ResolveInfo resolveInfo = list.get(i);
                // Each item's key is its position in the resolved list, so for three targets the
                // keys are 0, 1 and 2 in list order.
                IndexedAction indexedAction = new IndexedAction(i);
                String string = resolveInfo.loadLabel(packageManager).toString();
                // Each item captures its own ResolveInfo together with the current text and
                // selection.
                ProcessTextItemAction processTextItemAction = new ProcessTextItemAction(context, resolveInfo, z, charSequence, j);
                TextMenuItem item = new TextMenuItem(indexedAction, string, 0, processTextItemAction);
                eventHub.primaryQueue.add(item);
            }
            eventHub.flush();
        }
    }
}
