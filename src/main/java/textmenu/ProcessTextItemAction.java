/*
 * Captures one text-processing target along with the text, selection and read-only flag as they
 * were when the menu was built. It then serves as that menu item's click handler. When invoked
 * with the menu session, it passes the stored values to ProcessTextMenu.itemAction, which starts
 * the target activity, and then closes the session.
 */
package textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.compose11.SelectionRange;

public final class ProcessTextItemAction implements Function1 {
    public final Context context;
    public final boolean readOnly;
    public final ResolveInfo resolveInfo;
    /**
     * The selection's start and end packed into one long in SelectionRange's format; it is wrapped
     * back into a SelectionRange when the item is clicked.
     */
    public final long selection;
    public final CharSequence text;

    public ProcessTextItemAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = z;
        this.text = charSequence;
        this.selection = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextContextMenuSession timeout = (TextContextMenuSession) obj;
        TextMenuAction textMenuAction = ProcessTextMenu.itemAction;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean readOnlyValue = Boolean.valueOf(this.readOnly);
        SelectionRange selectionRange = new SelectionRange(this.selection);
        textMenuAction.invoke(context, resolveInfo, readOnlyValue, this.text, selectionRange);
        // The session is closed only after the launch call returns. If starting the activity
        // throws, close is not reached and the session stays open.
        timeout.close();
        return Unit.INSTANCE;
    }
}
