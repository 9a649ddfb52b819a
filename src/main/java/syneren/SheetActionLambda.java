/*
 * Runs one of five sheet actions picked by caseIndex. Each asks the sheet state's
 * confirmValueChange whether a move to a target SheetValue is allowed and, when it is, launches a
 * DragRunnerLambda on scope; a veto launches nothing. The launch does not wait, so invoke returns
 * before the sheet moves. Case 0 returns Unit and every other case returns Boolean.TRUE, whether
 * or not a launch happened.
 */
package syneren;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActionLambda implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public SheetActionLambda(SheetState sheetState, CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 both target Hidden and differ only in the index given to
            // DragRunnerLambda and in the return value.
            case 0:
                SheetState sheetState = this.sheetState;
                SheetValue sheetValue = SheetValue.Hidden;
                // confirmValueChange is held untyped, so it is cast to Function1 and its result
                // unboxed as a Boolean.
                if (((Boolean) ((Function1) sheetState.anchoredDraggableState.confirmValueChange).invoke(sheetValue)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new DragRunnerLambda(sheetState, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 1:
                SheetState sheetState2 = this.sheetState;
                SheetValue sheetValue2 = SheetValue.Hidden;
                if (((Boolean) ((Function1) sheetState2.anchoredDraggableState.confirmValueChange).invoke(sheetValue2)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new DragRunnerLambda(sheetState2, null, 1), 3);
                }
                return Boolean.TRUE;
            case 2:
                SheetState sheetState3 = this.sheetState;
                SheetValue sheetValue3 = SheetValue.Expanded;
                if (((Boolean) ((Function1) sheetState3.anchoredDraggableState.confirmValueChange).invoke(sheetValue3)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new DragRunnerLambda(sheetState3, null, 2), 3);
                }
                return Boolean.TRUE;
            case 3:
                SheetState sheetState4 = this.sheetState;
                SheetValue sheetValue4 = SheetValue.HalfExpanded;
                if (((Boolean) ((Function1) sheetState4.anchoredDraggableState.confirmValueChange).invoke(sheetValue4)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new DragRunnerLambda(sheetState4, null, 3), 3);
                }
                return Boolean.TRUE;
            // Any other index lands here and targets HalfExpanded like case 3, but
            // DragRunnerLambda always receives 4; a caseIndex of 7, for example, still passes 4.
            default:
                SheetState sheetState5 = this.sheetState;
                SheetValue sheetValue5 = SheetValue.HalfExpanded;
                if (((Boolean) ((Function1) sheetState5.anchoredDraggableState.confirmValueChange).invoke(sheetValue5)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new DragRunnerLambda(sheetState5, null, 4), 3);
                }
                return Boolean.TRUE;
        }
    }
}
