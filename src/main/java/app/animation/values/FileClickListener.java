/*
 * Maps a click on a ViennaFile to a file action chosen by the file's current state and reports it
 * through the file's actionListener. Kind 0 handles a loading or failed file, kind 1 a
 * successfully loaded one, and any other kind a file in its initial state. If the state does not
 * fit the branch, or no listener is set, the click does nothing.
 */
package app.animation.values;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.telvoro.alrazo.widget.ViennaFile;
import ru.telvoro.alrazo.widget.ViennaFile$backgroundImageView$1;
import ru.telvoro.alrazo.widget.ViennaFileState;

public final class FileClickListener implements View.OnClickListener {
    public final int kind;
    public final ViennaFile file;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ViennaFile file2 = this.file;
        switch (kind) {
            case 0:
                ViennaFileState viennaFileState = file2.state;
                // While loading, the click reports CANCEL_LOADING, and after an error it reports
                // RESTART_LOADING. Success, Initial or any other state sends nothing from this
                // branch.
                if (viennaFileState instanceof ViennaFileState.Loading) {
                    Function1 function1 = file2.actionListener;
                    if (function1 != null) {
                        function1.invoke(ViennaFile.Action.CANCEL_LOADING);
                    }
                } else if (viennaFileState instanceof ViennaFileState.Error) {
                    Function1 function12 = file2.actionListener;
                    if (function12 != null) {
                        function12.invoke(ViennaFile.Action.RESTART_LOADING);
                    }
                }
                return;
            case 1:
                ViennaFileState viennaFileState2 = file2.state;
                // DELETE is reported only when loading has succeeded; in any other state the click
                // is dropped.
                if (viennaFileState2 instanceof ViennaFileState.Success) {
                    Function1 function13 = file2.actionListener;
                    if (function13 != null) {
                        function13.invoke(ViennaFile.Action.DELETE);
                    }
                }
                return;
            default:
                int unset = ViennaFile$backgroundImageView$1.UNSET;
                // For example, a kind 2 click on a file in Initial state with a listener set sends
                // LOAD once. The same click after the state has moved on, for instance to Loading,
                // sends nothing.
                if (file2.state instanceof ViennaFileState.Initial) {
                    Function1 function14 = file2.actionListener;
                    if (function14 != null) {
                        function14.invoke(ViennaFile.Action.LOAD);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FileClickListener(ViennaFile viennaFile, int kind) {
        this.kind = kind;
        this.file = viennaFile;
    }
}
