/*
 * Composable content lambda that draws the operation status icon for the stored params. The
 * constructor sets the branch. The one-argument form checks the composer before drawing. The
 * two-argument form draws at once and ignores the incoming int.
 */
package app.transfer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.feature.di.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brilavik.presentation.model.OperationStatusParams;

public final class OperationStatusContent implements Function2 {
    public final OperationStatusParams operation;
    public final int switching_field;

    // The int only selects this constructor; it always runs the second branch
    public OperationStatusContent(int i, OperationStatusParams operationStatusParams) {
        this.switching_field = 1;
        this.operation = operationStatusParams;
    }

    public OperationStatusContent(OperationStatusParams operationStatusParams) {
        this.switching_field = 0;
        this.operation = operationStatusParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The int is tested bitwise. For 2, (2 & 3) equals 2, so the first argument is
                // false and the second 0; for 3 they are true and 1. The icon is drawn only when
                // shouldExecute returns true; otherwise the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    UiHelpers.OperationStatusIcon(this.operation, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int was only unboxed; the last argument here comes from k_2.w(1).
                UiHelpers.OperationStatusIcon(this.operation, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
