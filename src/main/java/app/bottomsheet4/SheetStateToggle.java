/*
 * No-argument callback that asks the sheet state's confirmValueChange about a target SheetValue.
 * When that returns true, it launches an AnimateSheetStateJob in the stored coroutine scope. It
 * returns Boolean.TRUE whether or not the change was confirmed.
 */
package app.bottomsheet4;

import app.coroutines12.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetStateToggle implements Function0 {
    public final int mode;
    public final ScaffoldState sheetState;
    public final CoroutineScope scope;

    /**
     * Parameter order differs from field order: mode comes last here.
     */
    public SheetStateToggle(ScaffoldState sheetState, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expands the sheet, any other mode collapses it
        switch (this.mode) {
            case 0:
                {
                    ScaffoldState scaffoldState = this.sheetState;
                    // A false answer launches nothing; the method still returns TRUE.
                    if (((Boolean) scaffoldState.bottomSheetState.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
                        // The job's last argument is 0 in this branch and 1 in the other; the null
                        // middle argument is the same in both.
                        AnimateSheetStateJob job = new AnimateSheetStateJob(scaffoldState, null, 0);
                        CoroutineLauncher.launch(scope, null, null, job, 3);
                    }
                    return Boolean.TRUE;
                }
            default:
                {
                    ScaffoldState scaffoldState2 = this.sheetState;
                    if (((Boolean) scaffoldState2.bottomSheetState.confirmValueChange.invoke(SheetValue.Collapsed)).booleanValue()) {
                        AnimateSheetStateJob job = new AnimateSheetStateJob(scaffoldState2, null, 1);
                        CoroutineLauncher.launch(scope, null, null, job, 3);
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
