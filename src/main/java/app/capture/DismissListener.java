/*
 * Dialog dismiss listener whose onDismiss callback makes no change to the dialog or to any other
 * state.
 */
package app.capture;

import android.content.DialogInterface;

import kotlin.Unit;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Unit unit = Unit.INSTANCE;
    }
}
