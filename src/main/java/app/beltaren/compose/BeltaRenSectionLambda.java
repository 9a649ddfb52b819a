/*
 * Defers one of three BeltaRenViewModel composables until Compose invokes it with a Composer.
 * invoke picks the target by classId, casts the first argument to Composer, reads the second as an
 * Integer without using it, and passes the view model along with flags from updateChangedFlags(1).
 */
package app.beltaren.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.solmelin.receiver.BeltaRenViewModel;

/**
 * Picks one of three composables by classId: 0 renders bindBeltaRen, 1 renders
 * bindReceiverSheet, and any other value renders BeltaRenScreen.
 */
public final class BeltaRenSectionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    /**
     * Shared by all three branches; only the composable it is handed to changes with classId.
     */
    public final BeltaRenViewModel viewModel;

    public BeltaRenSectionLambda(BeltaRenViewModel viewModel, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch computes its flags from the constant 1 in the same way; only the
                // called composable differs.
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                BeltaRenComposables.bindBeltaRen(this.viewModel, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                ExpandableSheets.bindReceiverSheet(this.viewModel, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                BeltaRenScreenKt.BeltaRenScreen(this.viewModel, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
