/*
 * Turns a state list, a modifier and a change callback into two-argument Compose content that
 * calls one of two list composables. The constructor used decides which one. invoke casts the
 * first argument to Composer. Its cast and getClass call make it fail on a second argument that is
 * null or not an Integer. It then passes a key from k_2.w(1) together with the stored fields.
 */
package app.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import collections.StableList;

import lounges.ui.FindOperationComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int classId;
    public final Function1 onChange;
    public final Modifier modifier;
    public final StableList state;

    /**
     * Taking the list, then the modifier, then the callback fixes classId 0, the branch that calls
     * QualificationFilesUi.FilesList.
     */
    public ModifierLambda(StableList filesState, Modifier modifier, Function1 onChange, int i) {
        this.classId = 0;
        this.state = filesState;
        this.modifier = modifier;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int key1 = k_2.w(1);
        // Only classId 0 reaches FilesList; any other value falls to BottomSheetContainer.
        switch (this.classId) {
            case 0:
                QualificationFilesUi.FilesList(key1, composer, modifier, onChange, state);
                return Unit.INSTANCE;
            default:
                FindOperationComposablesKt.BottomSheetContainer(key1, composer, modifier, onChange, state);
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the callback before the modifier fixes classId 1, which reaches the default
     * BottomSheetContainer branch.
     */
    public ModifierLambda(StableList filesState, Function1 onChange, Modifier modifier, int i) {
        this.classId = 1;
        this.state = filesState;
        this.onChange = onChange;
        this.modifier = modifier;
    }
}
