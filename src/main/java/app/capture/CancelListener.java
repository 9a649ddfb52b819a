/*
 * Dialog cancel listener whose onCancel callback makes no change to the dialog or to any other
 * state.
 */
package app.capture;

import android.content.DialogInterface;

import kotlin.Unit;

public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Unit unit = Unit.INSTANCE;
    }
}
